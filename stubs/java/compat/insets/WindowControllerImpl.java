package compat.insets;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in under an invented name for WindowInsetsControllerCompat.Impl30 (kind 1) and Impl20 (kind 0): shows, hides and
 * styles the system bars of a window; keyboard calls go to the soft-keyboard controller (the adapter).
 */
public class WindowControllerImpl {
    public final Window window;
    public final Object softwareKeyboardController;
    public final int kind;

    public WindowControllerImpl(Window window, Object softwareKeyboardController, int kind) {
        this.window = window;
        this.softwareKeyboardController = softwareKeyboardController;
        this.kind = kind;
    }

    protected WindowInsetsController controller() {
        return kind >= 1 ? window.getInsetsController() : null;
    }

    /**
     * With kind 0, show and hide do nothing, while Impl20 sets or clears the fullscreen and
     * hide-navigation flags and sends the IME to the keyboard controller; Impl30 also sends the
     * IME there, not to the platform controller.
     */
    public void show(int types) {
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.show(InsetsTypeCompat.toPlatformType(types));
        }
    }

    public void hide(int types) {
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.hide(InsetsTypeCompat.toPlatformType(types));
        }
    }

    public void setSystemBarsBehavior(int behavior) {
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.setSystemBarsBehavior(behavior);
        }
    }

    public void setAppearanceLightStatusBars(boolean light) {
        WindowInsetsController controller = controller();
        if (controller != null) {
            SystemBarsControllerCompat.setLightStatusBars(controller, light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0);
        } else {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void setAppearanceLightNavigationBars(boolean light) {
        WindowInsetsController controller = controller();
        if (controller != null) {
            SystemBarsControllerCompat.setLightNavigationBars(controller, light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0);
        } else {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
