package a0;

import android.graphics.Rect;
import android.util.Size;

/**
 * Stand-in under an R8 name for androidx.camera.core.SurfaceOutput.CameraInputInfo: a input size, b input crop rect,
 * c camera (null without a camera transform), d rotation degrees, e mirroring.
 */
public final class i_2 {
    public final Size a;
    public final Rect b;
    public final g0.c0_2 c;
    public final int d;
    public final boolean e;

    public i_2(Size inputSize, Rect inputCropRect, g0.c0_2 camera, int rotationDegrees, boolean mirroring) {
        this.a = inputSize;
        this.b = inputCropRect;
        this.c = camera;
        this.d = rotationDegrees;
        this.e = mirroring;
    }
}
