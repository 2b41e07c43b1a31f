package c5;

import android.content.Context;
import android.view.WindowManager;

/** Stand-in under an R8 name for androidx.compose.ui.window.PopupLayout: a window view; i0_3 its window manager, f dismiss. */
public class a0_2 extends android.widget.FrameLayout {
    public final WindowManager i0_3;
    public r8.a_2 onDismissRequest;

    public a0_2(Context context) {
        super(context);
        this.i0_3 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** dismiss: tells the owner, which removes the popup. */
    public void f() {
        if (onDismissRequest != null) {
            onDismissRequest.a();
        }
    }
}
