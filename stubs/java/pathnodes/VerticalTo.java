package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (an SVG path command). */
public final class VerticalTo extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Compose's version is a data class equal by value; this stub's instances are equal only to
     * themselves.
     */
    public final float y;

    public VerticalTo(float y) {
        this.y = y;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        float y = this.y;
        path.lineTo(pen[0], y);
        at(pen, pen[0], y);
    }
}
