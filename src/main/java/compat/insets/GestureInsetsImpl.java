/*
 * Adds system-gesture, mandatory-gesture and tappable-element insets. Each is read from the
 * wrapped platform insets on first request and cached in a public field, and the class also
 * overrides inset and the stable-insets setter.
 */
package compat.insets;

import android.view.WindowInsets;

import j5.Insets;

public class GestureInsetsImpl extends DisplayCutoutInsetsImpl {
    /**
     * Null means not yet read; the copy constructor does not carry these three caches over.
     */
    public Insets systemGestureInsets = null;
    public Insets mandatorySystemGestureInsets = null;
    public Insets tappableElementInsets = null;

    public GestureInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets insets) {
        super(windowInsetsCompat, insets);
    }

    public GestureInsetsImpl(WindowInsetsCompat windowInsetsCompat, GestureInsetsImpl insetsImpl) {
        super(windowInsetsCompat, insetsImpl);
    }

    /**
     * All three getters use the same lazy pattern, and setting a cache field back to null forces a
     * fresh read.
     */
    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets = Insets.toCompatInsets(insets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = Insets.toCompatInsets(insets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = Insets.toCompatInsets(insets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    /**
     * Returns a new compat wrapper around the platform's reduced insets, with a null compat
     * argument.
     */
    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.toWindowInsetsCompat(null, insets.inset(left, top, right, bottom));
    }

    /**
     * Empty override: stable insets cannot be replaced on this class, so getStableInsets keeps its
     * cached or platform-derived value.
     */
    @Override
    public void setStableInsets(Insets stableInsets) {
    }
}
