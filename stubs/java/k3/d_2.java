package k3;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import androidx.compose.ui.node.ModifierState;
import drawing.DrawScope;
import java.util.List;

/**
 * Stand-in under an R8 name for androidx.compose.ui.graphics.drawscope.DrawScope (a Density): d the size (packed),
 * C toPx. The statics are the drawing calls with their defaults masks, run on the canvas of the drawing.DrawScope that
 * the renderer passes: t drawLine, e0 drawCircle, g0 drawPath(colour), g drawRect with a horizontal gradient of colour
 * stops, T drawImage. A drawing.DrawScope is taken as one (its density and size).
 */
public interface d_2 extends y4.c_2 {
    @Override
    default float b() {
        return DrawScope.of(this).density;
    }

    @Override
    default float m() {
        return 1.0f;
    }

    /** The size of the drawing area (packed Size). */
    default long d() {
        return DrawScope.of(this).getSize();
    }

    /**
     * drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style): the arc of the oval in the
     * rectangle, clockwise from startAngle (degrees, 0 at three o'clock), stroked with a Stroke style (k3.h_2: width
     * a, cap c) or filled.
     */
    default void M(long color, float startAngle, float sweepAngle, long topLeft, long size, Object style) {
        DrawScope s = DrawScope.of(this);
        float stroke = DrawScope.strokeWidthOf(style);
        int cap = style instanceof h_2 ? ((h_2) style).c : 0;
        float left = DrawScope.x(topLeft);
        float top = DrawScope.y(topLeft);
        s.canvas.drawArc(left, top, left + DrawScope.x(size), top + DrawScope.y(size), startAngle, sweepAngle, false,
                DrawScope.paint(color, stroke >= 0, stroke, cap));
    }

    /** drawLine(color, start, end, strokeWidth, cap) with the defaults mask. */
    static void t(Object scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        DrawScope.drawLine(scope, color, start, end, (mask & 8) != 0 ? 0.0f : strokeWidth, (mask & 16) != 0 ? 0 : cap, mask);
    }

    /** drawCircle(color, radius, center, style) with the defaults mask (2 radius, 4 center, 16 style). */
    static void e0(Object scope, long color, float radius, long center, Object style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, (mask & 16) != 0 ? null : style, mask);
    }

    /** drawPath(path, color, style) with the defaults mask (4 alpha, 8 style). */
    static void g0(Object scope, Object path, long color, Object style, int mask) {
        DrawScope.drawPath(scope, path, color, 1.0f, (mask & 8) != 0 ? null : style, mask | 4);
    }

    /** drawRect over the whole area with a horizontal gradient of (Float position, colour) stops. */
    static void g(Object scope, Object stops, long start, long end, float alpha, Object style, Object colorFilter, int blendMode, int mask) {
        DrawScope s = DrawScope.of(scope);
        Object[] pairs = stops instanceof List ? ((List<?>) stops).toArray() : (Object[]) stops;
        int[] colors = new int[pairs.length];
        float[] positions = new float[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            e8.g_2 pair = (e8.g_2) pairs[i];
            positions[i] = ((Number) pair.Q).floatValue();
            Object color = pair.R;
            colors[i] = ModifierState.argbOf(color instanceof i3.t_2 ? ((i3.t_2) color).a_3 : ((Number) color).longValue());
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (colors.length >= 2) {
            // The gradient always spans the full width, and the start, end, alpha, style, filter
            // and blend arguments are ignored, unlike Compose's drawRect.
            paint.setShader(new LinearGradient(0, 0, s.width, 0, colors, positions, Shader.TileMode.CLAMP));
        } else if (colors.length == 1) {
            paint.setColor(colors[0]);
        }
        s.canvas.drawRect(0, 0, s.width, s.height, paint);
    }

    /** drawImage(image, topLeft) with the defaults mask (the image at the origin by default). */
    static void T(Object scope, i3.f_2 image, Object paint, int mask) {
        DrawScope s = DrawScope.of(scope);
        if (image != null && image.a != null) {
            s.canvas.drawBitmap(image.a, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
    }
}
