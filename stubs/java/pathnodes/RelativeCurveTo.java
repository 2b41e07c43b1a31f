package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo (an SVG path command). */
public final class RelativeCurveTo extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Compose's version is a data class equal by value; this stub's instances are equal only to
     * themselves.
     */
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        float dx1 = this.dx1;
        float dy1 = this.dy1;
        float dx2 = this.dx2;
        float dy2 = this.dy2;
        float dx3 = this.dx3;
        float dy3 = this.dy3;
        float x = pen[0], y = pen[1];
        path.cubicTo(x + dx1, y + dy1, x + dx2, y + dy2, x + dx3, y + dy3);
        at(pen, x + dx3, y + dy3, x + dx2, y + dy2);
    }
}
