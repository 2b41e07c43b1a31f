package path;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.compose.ui.graphics.vector.PathBuilder: each call adds a PathNode to nodes. */
public final class PathBuilder {
    /**
     * Compose keeps these in a private list and exposes them read-only as nodes; this stub also
     * has no moveToRelative, quadTo, reflectiveQuadTo or arcTo methods, nor their relative forms.
     */
    public final List<Object> nodes = new ArrayList<>(32);

    public PathBuilder moveTo(float x, float y) {
        nodes.add(new pathnodes.MoveTo(x, y));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new pathnodes.LineTo(x, y));
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        nodes.add(new pathnodes.RelativeLineTo(dx, dy));
        return this;
    }

    public PathBuilder horizontalLineTo(float x) {
        nodes.add(new pathnodes.HorizontalTo(x));
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        nodes.add(new pathnodes.RelativeHorizontalTo(dx));
        return this;
    }

    public PathBuilder verticalLineTo(float y) {
        nodes.add(new pathnodes.VerticalTo(y));
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        nodes.add(new pathnodes.RelativeVerticalTo(dy));
        return this;
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new pathnodes.CurveTo(x1, y1, x2, y2, x3, y3));
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new pathnodes.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    /** reflectiveCurveTo(x2, y2, x3, y3): the first control point mirrors the last one. */
    public PathBuilder reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        // Compose adds a PathNode.ReflectiveCurveTo here; this stub adds an anonymous node, so
        // type checks for ReflectiveCurveTo do not match it.
        nodes.add(new androidx.compose.ui.graphics.vector.PathNode() {
            @Override
            public void applyTo(android.graphics.Path path, float[] pen) {
                float cx = 2 * pen[0] - pen[2];
                float cy = 2 * pen[1] - pen[3];
                path.cubicTo(cx, cy, x2, y2, x3, y3);
                at(pen, x3, y3, x2, y2);
            }
        });
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new pathnodes.RelativeReflectiveCurveTo(dx2, dy2, dx3, dy3));
        return this;
    }

    public PathBuilder close() {
        nodes.add(pathnodes.Close.INSTANCE);
        return this;
    }
}
