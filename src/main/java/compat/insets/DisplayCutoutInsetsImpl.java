/*
 * Adds display-cutout handling over InsetsImplApi28: the cutout is read and consumed through the
 * wrapped platform insets. Equality covers the wrapped insets, the mapped insets and the cutout
 * compat, while hashing uses the wrapped insets alone.
 */
package compat.insets;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsetsImpl extends InsetsImplApi28 {
    public DisplayCutoutInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets insets) {
        super(windowInsetsCompat, insets);
    }

    public DisplayCutoutInsetsImpl(WindowInsetsCompat windowInsetsCompat, DisplayCutoutInsetsImpl insetsImpl) {
        super(windowInsetsCompat, insetsImpl);
    }

    /**
     * Returns a new compat wrapper, with a null compat argument, around the platform's result
     * rather than changing this object.
     */
    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.toWindowInsetsCompat(null, insets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsetsImpl)) {
            return false;
        }

        final InsetsImpl insetsImpl = (DisplayCutoutInsetsImpl) obj;

        return Objects.equals(insets, insetsImpl.insets) &&
                Objects.equals(mappedInsets, insetsImpl.mappedInsets) &&
                InsetsImpl.sameValue(displayCutoutCompat, insetsImpl.displayCutoutCompat);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        // A screen with no cutout yields null instead of an empty wrapper.
        final DisplayCutout displayCutout = insets.getDisplayCutout();

        return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
    }

    /**
     * Hashing only the wrapped insets stays consistent with equals, since equal objects also have
     * equal wrapped insets.
     */
    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
