package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (an SVG path command). */
public final class HorizontalTo extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Compose's version is a data class equal by value; this stub's instances are equal only to
     * themselves.
     */
    public final float x;

    public HorizontalTo(float x) {
        this.x = x;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        float x = this.x;
        path.lineTo(x, pen[1]);
        at(pen, x, pen[1]);
    }
}
