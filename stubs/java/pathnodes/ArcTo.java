package pathnodes;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.ArcTo (an SVG arc command). */
public final class ArcTo extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Compose names these horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf,
     * isPositiveArc, arcStartX and arcStartY and compares instances by value; this stub compares
     * by identity.
     */
    public final float rx;
    public final float ry;
    public final float theta;
    public final boolean large;
    public final boolean sweep;
    public final float x;
    public final float y;

    public ArcTo(float rx, float ry, float theta, boolean large, boolean sweep, float x, float y) {
        this.rx = rx;
        this.ry = ry;
        this.theta = theta;
        this.large = large;
        this.sweep = sweep;
        this.x = x;
        this.y = y;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        float rx = this.rx;
        float ry = this.ry;
        float theta = this.theta;
        boolean large = this.large;
        boolean sweep = this.sweep;
        float x = this.x;
        float y = this.y;
        arc(path, pen, rx, ry, theta, large, sweep, x, y);
        at(pen, x, y);
    }
}
