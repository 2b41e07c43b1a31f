package app.ui.draw;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Stand-in under an invented name for DrawScope's brush draw calls (the $default forms): drawRect and drawPath hand on
 * to drawing.DrawScope; drawLine is drawRoundRect(brush, topLeft, size, cornerRadius, style) (the name the one user
 * calls), drawImage is drawPath(path, brush, alpha, style).
 */
public final class DrawCalls {
    private DrawCalls() {
    }

    /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) with the defaults mask. */
    public static void drawRect(Object scope, Object brush, long topLeft, long size, float alpha, Object style,
            Object colorFilter, int blendMode, int defaults) {
        // colorFilter and blendMode are dropped here, so the rect always draws with no colour
        // filter and the default blend mode, unlike DrawScope.drawRect, which applies both.
        drawing.DrawScope.drawRect(scope, brush, topLeft, size, alpha, style, defaults);
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius (packed x and y), style); alpha is left at 1. */
    public static void drawLine(Object scope, Object brush, long topLeft, long size, long cornerRadius, Object style,
            int defaults) {
        drawing.DrawScope s = drawing.DrawScope.of(scope);
        float left = drawing.DrawScope.x(topLeft);
        float top = drawing.DrawScope.y(topLeft);
        float stroke = drawing.DrawScope.strokeWidthOf(style);
        Paint paint = drawing.DrawScope.paint(brush, stroke >= 0, stroke, 0);
        s.canvas.drawRoundRect(new RectF(left, top, left + drawing.DrawScope.x(size), top + drawing.DrawScope.y(size)),
                drawing.DrawScope.x(cornerRadius), drawing.DrawScope.y(cornerRadius), paint);
    }

    /** drawPath(path, brush, alpha, style) with the defaults mask. */
    public static void drawImage(Object scope, Object path, Object brush, float alpha, Object style, int defaults) {
        drawing.DrawScope.drawPath(scope, path, brush, alpha, style, defaults);
    }
}
