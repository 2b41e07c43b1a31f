package preview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in under an invented name for androidx.camera.view.PreviewView: the camera preview's view (a FrameLayout)
 * with its scale type.
 */
public class CameraView extends FrameLayout {
    private ScaleMode scaleType = ScaleMode.FILL_CENTER;

    public CameraView(Context context) {
        super(context);
    }

    public void setScaleType(ScaleMode scaleType) {
        this.scaleType = scaleType;
    }

    public ScaleMode getScaleType() {
        return scaleType;
    }
}
