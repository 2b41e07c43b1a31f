package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo (an SVG path command). */
public final class RelativeHorizontalTo extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Compose's version is a data class equal by value; this stub's instances are equal only to
     * themselves.
     */
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        this.dx = dx;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        float dx = this.dx;
        float x = pen[0] + dx;
        path.lineTo(x, pen[1]);
        at(pen, x, pen[1]);
    }
}
