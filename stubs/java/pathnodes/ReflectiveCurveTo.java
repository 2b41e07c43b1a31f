package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo (an SVG path command). */
public final class ReflectiveCurveTo extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Compose's version is a data class equal by value; this stub's instances are equal only to
     * themselves.
     */
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        float x = pen[0], y = pen[1];
        float cx = 2 * x - pen[2], cy = 2 * y - pen[3];
        path.cubicTo(cx, cy, this.x1, this.y1, this.x2, this.y2);
        at(pen, this.x2, this.y2, this.x1, this.y1);
    }
}
