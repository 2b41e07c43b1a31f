package shapes;

import androidx.compose.ui.node.RoundedOutline;

/**
 * Stand-in under an invented name for androidx.compose.foundation.shape.RoundedCornerShape (CornerBasedShape): a is
 * the corner radius in dp, b the radius in percent of the shorter side (-1 when a is used); 50 percent is a
 * circle or pill. The renderer reads it as a RoundedOutline.
 */
public final class CornerShape implements RoundedOutline {
    public final float a;
    public final int b;

    public CornerShape(float radiusDp, int percent) {
        this.a = radiusDp;
        this.b = percent;
    }

    /**
     * Below 50 percent, b is taken of a fixed 400 dp side (b * 4 dp), unlike the real shape, which
     * uses its actual size.
     */
    @Override
    public float cornerRadiusPx(float density) {
        // A percentage is of the view's shorter side, which is not known here: 50 percent (a circle) is given as a
        // very large radius, which the renderer limits to half the shorter side.
        return b >= 0 ? (b >= 50 ? 1.0e6f : b * 4.0f * density) : a * density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerShape && ((CornerShape) other).a == a && ((CornerShape) other).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + b;
    }

    @Override
    public String toString() {
        return b >= 0 ? "RoundedCornerShape(" + b + "%)" : "RoundedCornerShape(" + a + ".dp)";
    }
}
