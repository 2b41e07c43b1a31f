/*
 * Supplies the default insets answers but keeps Object's identity equality, whereas
 * WindowInsetsCompat.Impl overrides equals and hashCode to compare its round, consumed, inset and
 * cutout values.
 */
package compat.insets;

import android.view.View;

import j5.Insets;

/** Stand-in under an invented name for WindowInsetsCompat.Impl: the defaults every insets implementation level overrides. */
public class BaseInsetsImpl {
    public final WindowInsetsCompat host;

    public BaseInsetsImpl(WindowInsetsCompat host) {
        this.host = host;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return host;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return host;
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public Insets getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.CONSUMED;
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        if ((typeMask & InsetsTypeCompat.IME) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return Insets.NONE;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public void setOverriddenInsets(Insets[] insetsTypeMask) {
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
    }

    public void setRootView(View rootView) {
    }

    public void setRootViewBounds(View rootView) {
    }

    public void finalizeRootInsets() {
    }

    public void setStableInsets(Insets stableInsets) {
    }

    public void copyRootViewBounds(View rootView) {
    }
}
