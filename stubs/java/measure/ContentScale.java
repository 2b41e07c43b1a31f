package measure;

import android.widget.ImageView;

/**
 * Stand-in under an invented name for androidx.compose.ui.layout.ContentScale: in the view renderer an image's
 * content scale is the ImageView.ScaleType a (Fit FIT_CENTER, Crop CENTER_CROP, FillBounds FIT_XY, Inside
 * CENTER_INSIDE, None CENTER).
 */
public final class ContentScale {
    public final ImageView.ScaleType a;

    public ContentScale(ImageView.ScaleType scaleType) {
        this.a = scaleType;
    }

    @Override
    public String toString() {
        return "ContentScale(" + a + ")";
    }
}
