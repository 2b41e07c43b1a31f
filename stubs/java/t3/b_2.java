package t3;

import android.view.KeyEvent;

/** Stand-in under an R8 name for androidx.compose.ui.input.key.KeyEvent (boxed): a is the Android key event. */
public final class b_2 {
    public final KeyEvent a;

    public b_2(KeyEvent event) {
        this.a = event;
    }
}
