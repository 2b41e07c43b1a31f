package androidx.compose.foundation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import java.lang.reflect.Method;

/**
 * Stand-in for androidx.compose.foundation.BackgroundElement with a brush (background(brush)): a background layer
 * painted with the brush a. A colour or SolidColor (i3.o0_2) fills; a shader brush (one with Compose's
 * {@code createShader(Size)}, the size packed in a long) paints its android Shader made for the view's size.
 */
public final class BrushBackground extends ModifierElement {
    public final Object a;

    /**
     * Only the brush is taken. Compose's background(brush, shape, alpha) also clips to the shape
     * and applies the alpha, while this always fills the whole rectangular bounds.
     */
    public BrushBackground(Object brush) {
        this.a = brush;
    }

    @Override
    public void apply(View view, ModifierState state) {
        state.inner();
        state.backgrounds.add(new BrushDrawable(a));
        state.backgroundInsets.add(new int[]{state.paddingStart, state.paddingTop, state.paddingEnd, state.paddingBottom});
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrushBackground && java.util.Objects.equals(((BrushBackground) other).a, a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a);
    }

    /** The drawable that paints a brush over its bounds. */
    public static final class BrushDrawable extends Drawable {
        private final Object brush;

        public BrushDrawable(Object brush) {
            this.brush = brush;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            Paint paint = drawing.DrawScope.paint(brush, false, 0.0f, 0);
            Shader shader = shaderOf(brush, bounds.width(), bounds.height());
            if (shader != null) {
                paint.setShader(shader);
                int save = canvas.save();
                canvas.translate(bounds.left, bounds.top);
                canvas.drawRect(0, 0, bounds.width(), bounds.height(), paint);
                canvas.restoreToCount(save);
            } else {
                canvas.drawRect(bounds, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /** The android Shader of a shader brush for the size, or null for colours and brushes without one. */
    static Shader shaderOf(Object brush, float width, float height) {
        if (brush == null || brush instanceof i3.o0_2 || brush instanceof Number) {
            return null;
        }
        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
        try {
            Method create = brush.getClass().getMethod("createShader", long.class);
            Object shader = create.invoke(brush, size);
            return shader instanceof Shader ? (Shader) shader : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
