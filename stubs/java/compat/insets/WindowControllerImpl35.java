package compat.insets;

import android.view.Window;

/** Stand-in under an invented name for WindowInsetsControllerCompat.Impl35: the API-30 controller (edge-to-edge is the default there). */
public final class WindowControllerImpl35 extends WindowControllerImpl {
    public WindowControllerImpl35(Window window, Object softwareKeyboardController, int kind) {
        super(window, softwareKeyboardController, kind);
    }
}
