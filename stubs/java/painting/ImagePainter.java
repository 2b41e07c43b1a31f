package painting;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in under an invented name for androidx.compose.ui.graphics.painter.BitmapPainter(image, srcSize): draws the
 * bitmap of an ImageBitmap stand-in (i3.f_2); filterQuality 0 None (no bitmap filtering), else filtered.
 */
public class ImagePainter extends painter.Painter {
    public final i3.f_2 image;
    public final long srcSize;
    public int filterQuality = 1;

    public ImagePainter(i3.f_2 image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
    }

    @Override
    public Drawable toDrawable(View view) {
        // srcSize is ignored and the whole bitmap is drawn, unlike BitmapPainter, which draws only
        // its srcOffset/srcSize region.
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), image.a);
        drawable.setFilterBitmap(filterQuality != 0);
        return drawable;
    }
}
