package measure;

import android.widget.ImageView;

/** Stand-in under an invented name for androidx.compose.ui.layout.ContentScale.Companion: FIT, CROP. */
public final class ContentScales {
    public static final ContentScale FIT = new ContentScale(ImageView.ScaleType.FIT_CENTER);
    public static final ContentScale CROP = new ContentScale(ImageView.ScaleType.CENTER_CROP);

    private ContentScales() {
    }
}
