package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo (an SVG arc command). */
public final class RelativeArcTo extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Compose names the last two arcStartDx and arcStartDy and compares instances by value; this
     * stub compares by identity.
     */
    public final float rx;
    public final float ry;
    public final float theta;
    public final boolean large;
    public final boolean sweep;
    public final float dx;
    public final float dy;

    public RelativeArcTo(float rx, float ry, float theta, boolean large, boolean sweep, float dx, float dy) {
        this.rx = rx;
        this.ry = ry;
        this.theta = theta;
        this.large = large;
        this.sweep = sweep;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        float rx = this.rx;
        float ry = this.ry;
        float theta = this.theta;
        boolean large = this.large;
        boolean sweep = this.sweep;
        float dx = this.dx;
        float dy = this.dy;
        float x = pen[0] + dx, y = pen[1] + dy;
        arc(path, pen, rx, ry, theta, large, sweep, x, y);
        at(pen, x, y);
    }
}
