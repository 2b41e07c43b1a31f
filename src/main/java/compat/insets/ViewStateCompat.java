/*
 * Reads the view's state description directly from the platform View.
 */
package compat.insets;

import android.view.View;

/**
 * Helper for accessing state
 */
public abstract class ViewStateCompat {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
