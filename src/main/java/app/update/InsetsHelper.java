/*
 * Static pass-through helpers for window-inset APIs. Each one builds a WindowInsetsAnimation or
 * its Bounds from the given values, or applies insets for a type mask to a WindowInsets.Builder,
 * and adds no checks of its own.
 */
package app.update;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsHelper {
    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation newAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    // Intentionally empty.
    public static void noOp() {}

    /**
     * Mutates the builder in place and returns nothing, so callers keep using their own builder
     * reference.
     */
    public static void setInsets(android.view.WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
