/*
 * Builds a compat form of a view's root window insets and prepares it for root-level queries.
 */
package compat.insets;

import android.view.View;
import android.view.WindowInsets;

/**
 * Helper for accessing features in {@link android.view.View}.
 */
public abstract class ViewRootInsetsCompat {
    public static WindowInsetsCompat getRootWindowInsetsCompat(View v) {
        final WindowInsets platformRoot = v.getRootWindowInsets();

        // Returns null when the view has no root insets, such as before it is attached.
        if (platformRoot == null) {
            return null;
        }

        final WindowInsetsCompat compatRoot = WindowInsetsCompat.toWindowInsetsCompat(null, platformRoot);
        final BaseInsetsImpl compatImpl = compatRoot.impl;

        // The steps run in a fixed order: the impl receives its own wrapper, then the root view
        // and its bounds, and finalizeRootInsets runs last.
        compatImpl.setRootWindowInsets(compatRoot);

        final View rootView = v.getRootView();
        compatImpl.setRootView(rootView);

        compatImpl.setRootViewBounds(rootView);
        compatImpl.finalizeRootInsets();

        return compatRoot;
    }
}
