/*
 * Static helpers that forward to a platform WindowInsetsController to set bar behaviour and
 * light-bar appearance flags.
 */
package compat.insets;

import android.view.WindowInsetsController;

public abstract class SystemBarsControllerCompat {
    public static void setTransientBarsBehavior(android.view.WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }

    /**
     * Passing appearance 0 with the mask clears every flag in the mask and leaves the others.
     */
    public static void clearSystemBarsAppearance(android.view.WindowInsetsController windowInsetsController, int mask) {
        windowInsetsController.setSystemBarsAppearance(0, mask);
    }

    /**
     * The caller's value is the appearance and the light-navigation constant is the mask, so only
     * that flag changes. Passing the flag sets it and passing 0 clears it; setLightStatusBars
     * works the same way for the status-bar flag.
     */
    public static void setLightNavigationBars(android.view.WindowInsetsController windowInsetsController, int mask) {
        windowInsetsController.setSystemBarsAppearance(mask,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(android.view.WindowInsetsController windowInsetsController, int mask) {
        windowInsetsController.setSystemBarsAppearance(mask,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
