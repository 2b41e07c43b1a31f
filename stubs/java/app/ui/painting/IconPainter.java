package app.ui.painting;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in under an invented name for what can be painted as an icon (an ImageVector, o3.f_2, or a Painter):
 * the renderer shows toDrawable(view).
 */
public interface IconPainter {
    Drawable toDrawable(View view);
}
