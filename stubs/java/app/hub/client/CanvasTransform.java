package app.hub.client;

import android.graphics.Canvas;

/**
 * Stand-in under an invented name for androidx.compose.ui.graphics.Canvas (AndroidCanvas) over the view's
 * android.graphics.Canvas a: translate, scale, rotate (degrees), drawLine (packed Offsets, a StrokeStyle paint).
 * app.hub.client.LineRenderer is its other name; make instances as LineRenderer so both users' types hold.
 */
public class CanvasTransform {
    public final Canvas a;

    public CanvasTransform(Canvas canvas) {
        this.a = canvas;
    }

    public void translate(float dx, float dy) {
        a.translate(dx, dy);
    }

    public void scale(float sx, float sy) {
        a.scale(sx, sy);
    }

    public void rotate(float degrees) {
        a.rotate(degrees);
    }

    /** drawLine(p1, p2, paint) with packed Offsets. */
    public void drawLine(long p1, long p2, StrokeStyle paint) {
        a.drawLine(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) (p1 & 0xffffffffL)),
                Float.intBitsToFloat((int) (p2 >> 32)), Float.intBitsToFloat((int) (p2 & 0xffffffffL)), paint.paint);
    }
}
