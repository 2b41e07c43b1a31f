package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo (an SVG path command). */
public final class RelativeReflectiveQuadTo extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Compose's version is a data class equal by value; this stub's instances are equal only to
     * themselves.
     */
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        float dx = this.dx;
        float dy = this.dy;
        float x = pen[0], y = pen[1];
        float cx = 2 * x - pen[2], cy = 2 * y - pen[3];
        path.quadTo(cx, cy, x + dx, y + dy);
        at(pen, x + dx, y + dy, cx, cy);
    }
}
