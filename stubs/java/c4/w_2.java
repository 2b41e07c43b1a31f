package c4;

import android.content.Context;

/** Stand-in under an R8 name for androidx.compose.ui.platform.AndroidComposeView: a view that hosts composed nodes. */
public class w_2 extends android.widget.FrameLayout {
    public w_2(Context context) {
        super(context);
    }
}
