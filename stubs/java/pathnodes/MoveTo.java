package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (an SVG path command). */
public final class MoveTo extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Compose's version is a data class equal by value; this stub's instances are equal only to
     * themselves.
     */
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        float x = this.x;
        float y = this.y;
        path.moveTo(x, y);
        at(pen, x, y);
        pen[4] = x;
        pen[5] = y;
    }
}
