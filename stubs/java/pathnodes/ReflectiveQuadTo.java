package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo (an SVG path command). */
public final class ReflectiveQuadTo extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Compose's version is a data class equal by value; this stub's instances are equal only to
     * themselves.
     */
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        float cx = 2 * pen[0] - pen[2], cy = 2 * pen[1] - pen[3];
        path.quadTo(cx, cy, this.x, this.y);
        at(pen, this.x, this.y, cx, cy);
    }
}
