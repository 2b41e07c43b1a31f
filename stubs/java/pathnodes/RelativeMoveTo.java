package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo (an SVG path command). */
public final class RelativeMoveTo extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Compose's version is a data class equal by value; this stub's instances are equal only to
     * themselves.
     */
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        float dx = this.dx;
        float dy = this.dy;
        float x = pen[0] + dx, y = pen[1] + dy;
        path.moveTo(x, y);
        at(pen, x, y);
        pen[4] = x;
        pen[5] = y;
    }
}
