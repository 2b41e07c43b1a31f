package t3;

import android.view.KeyEvent;

/** Stand-in under an R8 name for androidx.compose.ui.input.key.KeyEvent_androidKt: c is getType (1 KeyUp, 2 KeyDown, 0 Unknown). */
public final class d_2 {
    private d_2() {
    }

    public static int c(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_UP:
                return 1;
            case KeyEvent.ACTION_DOWN:
                return 2;
            default:
                return 0;
        }
    }
}
