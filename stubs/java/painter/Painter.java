package painter;

import android.graphics.drawable.Drawable;
import android.view.View;
import app.ui.painting.IconPainter;

/**
 * Stand-in under an invented name for androidx.compose.ui.graphics.painter.Painter: what an Image/Icon shows,
 * as the drawable the renderer puts in its ImageView (toDrawable). of wraps an ImageVector/bitmap/drawable
 * stand-in (rememberVectorPainter), resource a drawable resource (painterResource).
 */
public abstract class Painter implements IconPainter {
    @Override
    public abstract Drawable toDrawable(View view);

    /** A painter of a drawable resource id. */
    public static Painter resource(final int resId) {
        return new Painter() {
            @Override
            public Drawable toDrawable(View view) {
                return view.getContext().getDrawable(resId);
            }
        };
    }

    /** A painter of anything the renderer can draw (MaterialViews.drawableOf). */
    public static Painter of(final Object source) {
        if (source instanceof Painter) {
            return (Painter) source;
        }
        return new Painter() {
            @Override
            public Drawable toDrawable(View view) {
                return androidx.compose.material3.MaterialViews.drawableOf(source, view);
            }
        };
    }
}
