/*
 * Platform-backed insets layer: consume calls pass through to the wrapped WindowInsets and rewrap
 * the result. Stable insets are built once from the four per-side platform values and then cached.
 */
package compat.insets;

import android.view.WindowInsets;
import j5.Insets;

public class InsetsImplApi28 extends InsetsImpl {
    /**
     * Null until the value is first read or set; a null value triggers recomputation.
     */
    public Insets stableInsets = null;

    public InsetsImplApi28(WindowInsetsCompat windowInsetsCompat, WindowInsets insets) {
        super(windowInsetsCompat, insets);
    }

    /**
     * Copying carries the cached stable insets, so the copy does not read them again.
     */
    public InsetsImplApi28(WindowInsetsCompat windowInsetsCompat, InsetsImplApi28 insetsImpl) {
        super(windowInsetsCompat, insetsImpl);
        stableInsets = insetsImpl.stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(null, insets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(null, insets.consumeSystemWindowInsets());
    }

    /**
     * Final, so subclasses cannot bypass the cache; a non-null value given to setStableInsets
     * takes precedence over the platform values.
     */
    @Override
    final public Insets getStableInsets() {
        if (stableInsets == null) {
            stableInsets = Insets.of(
                    insets.getStableInsetLeft(),
                    insets.getStableInsetTop(),
                    insets.getStableInsetRight(),
                    insets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return insets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        this.stableInsets = stableInsets;
    }
}
