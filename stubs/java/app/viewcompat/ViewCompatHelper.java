package app.viewcompat;

import android.view.View;

import java.lang.reflect.Field;

/** Stand-in under an invented name for ViewCompat's insets-animation helper: setAnimationCallback sets (or clears) a view's insets animation callback. */
public final class ViewCompatHelper {
    /** ViewCompat's reflective handle on View's listener info (not needed on API 30+, so null). */
    public static final Field listenerField = null;

    private ViewCompatHelper() {
    }

    public static void setAnimationCallback(View view, Object callback) {
        // Needs API 30 here; ViewCompat falls back on older releases.
        view.setWindowInsetsAnimationCallback((android.view.WindowInsetsAnimation.Callback) callback);
    }
}
