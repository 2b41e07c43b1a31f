package compat.insets;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/** Stand-in under an invented name for SoftwareKeyboardControllerCompat.Impl30: shows and hides the IME for view. */
public final class ControllerHolder {
    public final int kind;
    public View view;

    public ControllerHolder(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    public void show() {
        View target = this.view;
        if (target == null) {
            return;
        }
        WindowInsetsController controller = target.getWindowInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        } else {
            InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService("input_method");
            imm.showSoftInput(target, 0);
        }
    }

    public void hide() {
        View target = this.view;
        if (target == null) {
            return;
        }
        WindowInsetsController controller = target.getWindowInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
        } else {
            InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
