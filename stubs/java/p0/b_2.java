package p0;

import android.graphics.Rect;

/**
 * Stand-in under an R8 name for androidx.camera.core.processing.util.OutConfig: c format, d crop rect, f rotation
 * degrees, g mirroring.
 */
public final class b_2 {
    public final int c;
    public final Rect d;
    public final int f;
    public final boolean g;

    public b_2(int format, Rect cropRect, int rotationDegrees, boolean mirroring) {
        this.c = format;
        this.d = cropRect;
        this.f = rotationDegrees;
        this.g = mirroring;
    }
}
