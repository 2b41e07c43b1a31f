package v0;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in under an R8 name for CameraX's PreviewView (CameraX is a device; not served): a FrameLayout that shows the
 * latest preview frame; a is the display-change update (re-layout for the new rotation).
 */
public class i_2 extends FrameLayout {
    private final ImageView image;
    private final a0.r1_2.SurfaceProvider surfaceProvider;

    public i_2(Context context) {
        super(context);
        this.image = new ImageView(context);
        this.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(this.image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.surfaceProvider = frame -> {
            Bitmap bitmap = frame.toBitmap();
            frame.close();
            this.image.setImageBitmap(bitmap);
        };
    }

    public final a0.r1_2.SurfaceProvider getSurfaceProvider() {
        return this.surfaceProvider;
    }

    public final Display getDefaultDisplay() {
        return getDisplay();
    }

    /** updateDisplayRotationIfNeeded: the shown frame is laid out again for the display's rotation. */
    public final void a() {
        requestLayout();
        invalidate();
    }
}
