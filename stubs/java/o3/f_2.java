package o3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in under an R8 name for androidx.compose.ui.graphics.vector.ImageVector: a name, default size (dp),
 * viewport and filled paths (PathNode lists with a packed fill colour); toDrawable draws it scaled to the view.
 */
public class f_2 implements app.ui.painting.IconPainter {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final List<Object[]> f;

    public f_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            List<Object[]> paths) {
        this.a = name;
        this.b = defaultWidth;
        this.c = defaultHeight;
        this.d = viewportWidth;
        this.e = viewportHeight;
        this.f = new ArrayList<>(paths);
    }

    /** The android Path of one node list (in viewport units); nodes that are not PathNodes are skipped. */
    public static Path pathOf(List<?> nodes) {
        Path path = new Path();
        float[] pen = new float[6];
        if (nodes != null) {
            for (Object node : nodes) {
                if (node instanceof PathNode) {
                    ((PathNode) node).applyTo(path, pen);
                }
            }
        }
        return path;
    }

    /** A drawable of this vector: each path filled with its colour, or with the tint when one is set. */
    public Drawable toDrawable(android.view.View view) {
        final float density = view.getResources().getDisplayMetrics().density;
        return new Drawable() {
            private ColorFilter filter;
            private int alpha = 255;

            @Override
            public void draw(Canvas canvas) {
                android.graphics.Rect bounds = getBounds();
                canvas.save();
                canvas.translate(bounds.left, bounds.top);
                canvas.scale(bounds.width() / d, bounds.height() / e);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // Each path is only filled with its colour; the strokes, fill type, group
                // transforms and clipping that a real ImageVector carries are neither kept nor
                // drawn.
                for (Object[] entry : f) {
                    long fill = entry[1] instanceof Long ? (Long) entry[1] : i3.t_2.b;
                    paint.setColor(i3.t_2.argb(fill));
                    paint.setAlpha(paint.getAlpha() * alpha / 255);
                    paint.setColorFilter(filter);
                    canvas.drawPath(pathOf((List<?>) entry[0]), paint);
                }
                canvas.restore();
            }

            @Override
            public void setTintList(android.content.res.ColorStateList tint) {
                filter = tint == null ? null : new PorterDuffColorFilter(tint.getDefaultColor(), PorterDuff.Mode.SRC_IN);
                invalidateSelf();
            }

            @Override
            public void setAlpha(int value) {
                alpha = value;
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                filter = colorFilter;
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }

            @Override
            public int getIntrinsicWidth() {
                return Math.round(b * density);
            }

            @Override
            public int getIntrinsicHeight() {
                return Math.round(c * density);
            }
        };
    }
}
