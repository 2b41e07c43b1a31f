package n3;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.painter.Painter: toDrawable gives what an ImageView shows. */
public abstract class b_2 {
    /** The drawable of this painter for a view, or null when it draws nothing. */
    public Drawable toDrawable(View view) {
        return null;
    }
}
