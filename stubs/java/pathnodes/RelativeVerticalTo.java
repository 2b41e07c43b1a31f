package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (an SVG path command). */
public final class RelativeVerticalTo extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Compose's version is a data class equal by value; this stub's instances are equal only to
     * themselves.
     */
    public final float dy;

    public RelativeVerticalTo(float dy) {
        this.dy = dy;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        float dy = this.dy;
        float y = pen[1] + dy;
        path.lineTo(pen[0], y);
        at(pen, pen[0], y);
    }
}
