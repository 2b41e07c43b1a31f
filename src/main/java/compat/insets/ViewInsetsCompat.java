/*
 * Connects window insets to listeners kept as view tags. Dispatch forwards insets to the listener
 * stored under the animation-callback tag, and setCompatInsetsListener installs a
 * CompatInsetsListener or falls back to that tagged listener.
 */
package compat.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.velvevex.app.R;

/**
 * Helper for accessing features in {@link android.view.View}.
 */
public abstract class ViewInsetsCompat {
    public static void dispatchApplyWindowInsets(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener insetsAnimationCallback = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);

        // Without a tagged listener the insets are dropped, and the listener's return value is
        // ignored.
        if (insetsAnimationCallback != null) {
            insetsAnimationCallback.onApplyWindowInsets(view, insets);
        }
    }

    public static void setCompatInsetsListener(View view, InsetsAnimationCallback callback) {
        final CompatInsetsListener listener = callback != null ? new CompatInsetsListener(view, callback) : null;

        // Below API 30 the listener is also kept under a tag; a null listener clears that tag.
        if (Build.VERSION.SDK_INT < 30 /* Build.VERSION_CODES.R */) {
            view.setTag(R.id.tag_on_apply_window_listener, listener);
        }

        // A view marked with the dispatch tag keeps its current platform listener.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }

        // Without a callback, the tagged animation listener becomes the platform listener; if that
        // tag is null, the listener is cleared.
        if (listener != null) {
            view.setOnApplyWindowInsetsListener(listener);
        } else {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
