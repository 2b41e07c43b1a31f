package app.path;

import android.graphics.Path;

import androidx.compose.ui.graphics.vector.PathNode;

/**
 * Stand-in under an invented name for androidx.compose.ui.graphics.vector.PathNode as the first-commit copies of its
 * commands extend it: the constructor takes the Kotlin default mask of (isCurve, isQuad) (bit 1: isCurve left false,
 * bit 2: isQuad left false); applyTo hands each command on to the pathnodes stand-in of the same command.
 */
public abstract class PathSegment extends PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(int defaultsMask) {
        this.isCurve = (defaultsMask & 1) == 0;
        this.isQuad = (defaultsMask & 2) == 0;
    }

    @Override
    public void applyTo(Path path, float[] pen) {
        if (this instanceof RelativeVerticalTo) {
            new pathnodes.RelativeVerticalTo(((RelativeVerticalTo) this).dy).applyTo(path, pen);
        } else if (this instanceof RelativeReflectiveQuadTo) {
            RelativeReflectiveQuadTo quad = (RelativeReflectiveQuadTo) this;
            new pathnodes.RelativeReflectiveQuadTo(quad.dx, quad.dy).applyTo(path, pen);
        } else if (this instanceof RelativeReflectiveCurveTo) {
            RelativeReflectiveCurveTo curve = (RelativeReflectiveCurveTo) this;
            new pathnodes.RelativeReflectiveCurveTo(curve.dx1, curve.dy1, curve.dx2, curve.dy2).applyTo(path, pen);
        } else {
            throw new IllegalStateException("Unknown path command " + this);
        }
    }
}
