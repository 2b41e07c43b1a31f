package app.ui.shape;

import androidx.compose.ui.node.RoundedOutline;

/**
 * Stand-in under an invented name for androidx.compose.foundation.shape.RoundedCornerShape: a is the s1.d_2 it
 * hands on to; the renderer reads it as a RoundedOutline.
 */
public final class CornerShape implements app.hub.client.ClipShape, RoundedOutline {
    public final s1.d_2 a;

    public CornerShape(s1.d_2 shape) {
        this.a = shape;
    }

    @Override
    public float cornerRadiusPx(float density) {
        return a.cornerRadiusPx(density);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerShape && ((CornerShape) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
