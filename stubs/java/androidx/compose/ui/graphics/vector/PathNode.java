package androidx.compose.ui.graphics.vector;

import android.graphics.Path;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode: one path command; applyTo adds it to an android Path.
 * pen holds the current point (0, 1), the last control point (2, 3) and the subpath start (4, 5).
 */
public abstract class PathNode {
    /**
     * Compose's PathNode holds only the command's data and has no applyTo; this class draws itself
     * onto an android.graphics.Path.
     */
    public abstract void applyTo(Path path, float[] pen);

    /** Moves the pen to (x, y) and forgets the control point. */
    protected static void at(float[] pen, float x, float y) {
        pen[0] = x;
        pen[1] = y;
        pen[2] = x;
        pen[3] = y;
    }

    /** Moves the pen to (x, y), remembering the control point (cx, cy). */
    protected static void at(float[] pen, float x, float y, float cx, float cy) {
        pen[0] = x;
        pen[1] = y;
        pen[2] = cx;
        pen[3] = cy;
    }

    /** Adds an SVG elliptical arc to (x, y) as cubic curves. */
    protected static void arc(Path path, float[] pen, float rx, float ry, float rotation, boolean large, boolean sweep,
            float x, float y) {
        float x0 = pen[0];
        float y0 = pen[1];
        if (rx == 0 || ry == 0) {
            path.lineTo(x, y);
            return;
        }
        double phi = Math.toRadians(rotation);
        double cos = Math.cos(phi);
        double sin = Math.sin(phi);
        double dx = (x0 - x) / 2.0;
        double dy = (y0 - y) / 2.0;
        double x1 = cos * dx + sin * dy;
        double y1 = -sin * dx + cos * dy;
        double rxs = Math.abs(rx);
        double rys = Math.abs(ry);
        double lambda = (x1 * x1) / (rxs * rxs) + (y1 * y1) / (rys * rys);
        if (lambda > 1) {
            rxs *= Math.sqrt(lambda);
            rys *= Math.sqrt(lambda);
        }
        double num = rxs * rxs * rys * rys - rxs * rxs * y1 * y1 - rys * rys * x1 * x1;
        double den = rxs * rxs * y1 * y1 + rys * rys * x1 * x1;
        double coef = (large == sweep ? -1 : 1) * Math.sqrt(Math.max(0, num / den));
        double cx1 = coef * rxs * y1 / rys;
        double cy1 = -coef * rys * x1 / rxs;
        double cx = cos * cx1 - sin * cy1 + (x0 + x) / 2.0;
        double cy = sin * cx1 + cos * cy1 + (y0 + y) / 2.0;
        double theta = Math.atan2((y1 - cy1) / rys, (x1 - cx1) / rxs);
        double delta = Math.atan2((-y1 - cy1) / rys, (-x1 - cx1) / rxs) - theta;
        if (sweep && delta < 0) {
            delta += 2 * Math.PI;
        } else if (!sweep && delta > 0) {
            delta -= 2 * Math.PI;
        }
        int segments = (int) Math.ceil(Math.abs(delta) / (Math.PI / 2));
        double step = delta / segments;
        double t = 4.0 / 3.0 * Math.tan(step / 4);
        double a = theta;
        for (int i = 0; i < segments; i++) {
            double a2 = a + step;
            double c1x = Math.cos(a) - t * Math.sin(a);
            double c1y = Math.sin(a) + t * Math.cos(a);
            double c2x = Math.cos(a2) + t * Math.sin(a2);
            double c2y = Math.sin(a2) - t * Math.cos(a2);
            double ex = Math.cos(a2);
            double ey = Math.sin(a2);
            path.cubicTo((float) (cx + cos * rxs * c1x - sin * rys * c1y), (float) (cy + sin * rxs * c1x + cos * rys * c1y),
                    (float) (cx + cos * rxs * c2x - sin * rys * c2y), (float) (cy + sin * rxs * c2x + cos * rys * c2y),
                    (float) (cx + cos * rxs * ex - sin * rys * ey), (float) (cy + sin * rxs * ex + cos * rys * ey));
            a = a2;
        }
    }
}
