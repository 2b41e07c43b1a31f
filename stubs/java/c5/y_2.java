package c5;

import android.content.Context;

/** Stand-in under an R8 name for androidx.compose.ui.window.DialogWrapper: an android Dialog; X its content layout (f disposeComposition). */
public class y_2 extends android.app.Dialog {
    public final Content X;

    public y_2(Context context, Content content) {
        super(context);
        this.X = content;
    }

    /** The dialog's content: f disposes its composition. */
    public interface Content {
        void f();
    }
}
