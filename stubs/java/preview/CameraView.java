package preview;

import android.content.Context;

/**
 * Stand-in under an invented name for androidx.camera.view.PreviewView: v0.i_2 (the preview's view, a FrameLayout
 * showing the latest frame) with its scale type.
 */
public class CameraView extends v0.i_2 {
    private ScaleMode scaleType = ScaleMode.FILL_CENTER;

    public CameraView(Context context) {
        super(context);
    }

    public void setScaleType(ScaleMode scaleType) {
        // PreviewView also redraws the preview when the scale type changes; this stub only stores
        // the mode.
        this.scaleType = scaleType;
    }

    public ScaleMode getScaleType() {
        return scaleType;
    }
}
