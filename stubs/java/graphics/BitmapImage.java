package graphics;

import android.graphics.Bitmap;

/** Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap under another name (as i3.f_2). */
public class BitmapImage extends i3.f_2 {
    public BitmapImage(Bitmap bitmap) {
        super(bitmap);
    }
}
