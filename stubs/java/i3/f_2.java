package i3;

import android.graphics.Bitmap;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.AndroidImageBitmap: a wraps an android Bitmap. */
public class f_2 {
    public final Bitmap a;

    public f_2(Bitmap bitmap) {
        this.a = bitmap;
    }

    /** The drawable the renderer shows for this image. */
    public android.graphics.drawable.Drawable toDrawable(android.view.View view) {
        return new android.graphics.drawable.BitmapDrawable(view.getResources(), a);
    }
}
