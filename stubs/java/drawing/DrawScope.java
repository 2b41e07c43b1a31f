package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.compose.ui.node.ModifierState;

/**
 * Stand-in under an invented name for androidx.compose.ui.graphics.drawscope.DrawScope: the drawing calls run on an
 * android Canvas of the given size (pixels, packed floats as Compose's Size) and density. The static draw calls are
 * the DrawScope defaults (the last int is the defaults mask): drawLine, drawCircle, drawRect, drawPath. Colours are
 * packed Compose colours or brush stand-ins (i3.o0_2 SolidColor). The other DrawScope names hand on to this one.
 */
public class DrawScope implements k3.d_2 {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final float density;

    public DrawScope(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /** Size as Compose packs it: width's float bits high, height's low. */
    public long getSize() {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Dp to pixels. */
    public float toPx(float dp) {
        return dp * density;
    }

    /** The packed offset of the centre. */
    public long getCenter() {
        return pack(width / 2.0f, height / 2.0f);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** A paint of a packed colour or brush stand-in, filled or stroked (stroke width in pixels, cap 0 butt, 1 round, 2 square). */
    public static Paint paint(Object colorOrBrush, boolean stroke, float strokeWidth, int cap) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        long color;
        if (colorOrBrush instanceof Long) {
            color = (Long) colorOrBrush;
        } else if (colorOrBrush instanceof i3.o0_2) {
            color = ((i3.o0_2) colorOrBrush).a;
        } else if (colorOrBrush instanceof i3.t_2) {
            color = ((i3.t_2) colorOrBrush).a_3;
        } else {
            color = i3.t_2.c;
        }
        paint.setColor(ModifierState.argbOf(color));
        if (stroke) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        return paint;
    }

    /** The stroke width in pixels of a draw style stand-in (a Stroke with a float field a), or -1 for Fill/null. */
    public static float strokeWidthOf(Object style) {
        if (style == null) {
            return -1.0f;
        }
        // Only a Stroke's width is read; its cap, join, miter and path effect are dropped, so
        // every stroke is drawn with a butt cap, unlike Compose.
        try {
            Object width = style.getClass().getField("a").get(style);
            if (width instanceof Float) {
                return (Float) width;
            }
        } catch (ReflectiveOperationException e) {
            // a Fill style
        }
        return -1.0f;
    }

    /** The DrawScope of a scope object: itself, or one that a scope stand-in hands out from drawScope(). */
    public static DrawScope of(Object scope) {
        if (scope instanceof DrawScope) {
            return (DrawScope) scope;
        }
        try {
            return (DrawScope) scope.getClass().getMethod("drawScope").invoke(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a draw scope: " + scope, e);
        }
    }

    /** drawLine(color, start, end, strokeWidth, cap) with the defaults mask. */
    public static void drawLine(Object scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
        DrawScope s = of(scope);
        // The defaults mask is ignored here, so a defaulted strokeWidth or cap takes whatever
        // value was passed, while Compose uses a hairline width and a butt cap.
        s.canvas.drawLine(x(start), y(start), x(end), y(end), paint(color, true, strokeWidth, cap));
    }

    /** drawCircle(color, radius, center, style) with the defaults mask (radius/center default to the size's). */
    public static void drawCircle(Object scope, long color, float radius, long center, Object style, int defaults) {
        DrawScope s = of(scope);
        if ((defaults & 2) != 0) {
            radius = Math.min(s.width, s.height) / 2.0f;
        }
        if ((defaults & 4) != 0) {
            center = s.getCenter();
        }
        float stroke = strokeWidthOf(style);
        s.canvas.drawCircle(x(center), y(center), radius, paint(color, stroke >= 0, stroke, 0));
    }

    /** drawRect(brush or colour, topLeft, size, alpha, style) with the defaults mask (the whole area by default). */
    public static void drawRect(Object scope, Object brush, long topLeft, long size, float alpha, Object style,
            int defaults) {
        DrawScope s = of(scope);
        float left = (defaults & 2) != 0 ? 0.0f : x(topLeft);
        float top = (defaults & 2) != 0 ? 0.0f : y(topLeft);
        float w = (defaults & 4) != 0 ? s.width - left : x(size);
        float h = (defaults & 4) != 0 ? s.height - top : y(size);
        float stroke = strokeWidthOf(style);
        Paint paint = paint(brush, stroke >= 0, stroke, 0);
        if ((defaults & 8) == 0 && alpha < 1.0f) {
            paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0.0f, alpha)));
        }
        s.canvas.drawRect(new RectF(left, top, left + w, top + h), paint);
    }

    /** drawPath(path, brush or colour, alpha, style) with the defaults mask; the path is an i3.i_2 or android Path. */
    public static void drawPath(Object scope, Object path, Object brush, float alpha, Object style, int defaults) {
        DrawScope s = of(scope);
        android.graphics.Path androidPath = path instanceof i3.i_2 ? ((i3.i_2) path).a
                : path instanceof android.graphics.Path ? (android.graphics.Path) path : null;
        if (androidPath == null) {
            return;
        }
        float stroke = strokeWidthOf(style);
        Paint paint = paint(brush, stroke >= 0, stroke, 0);
        if ((defaults & 4) == 0 && alpha < 1.0f) {
            paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0.0f, alpha)));
        }
        s.canvas.drawPath(androidPath, paint);
    }
}
