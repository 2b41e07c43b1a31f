package g0;

import java.util.List;

/**
 * Stand-in under an R8 name for androidx.camera.core.impl.SessionConfig.OutputConfig (its AutoValue class): a
 * surface, b shared surfaces, c mirror mode, d surface group id, e dynamic range.
 */
public final class i_2 {
    public final v0_2 a;
    public final List b;
    public final int c;
    public final int d;
    public final a0.g0_2 e;

    public i_2(v0_2 surface, List sharedSurfaces, int mirrorMode, int surfaceGroupId, a0.g0_2 dynamicRange) {
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        if (sharedSurfaces == null) {
            throw new NullPointerException("Null sharedSurfaces");
        }
        if (dynamicRange == null) {
            throw new NullPointerException("Null dynamicRange");
        }
        this.a = surface;
        this.b = sharedSurfaces;
        this.c = mirrorMode;
        this.d = surfaceGroupId;
        this.e = dynamicRange;
    }

    @Override
    public String toString() {
        // physicalCameraId is always printed null; CameraX's OutputConfig carries a nullable
        // physical camera id.
        return "OutputConfig{surface=" + a + ", sharedSurfaces=" + b + ", physicalCameraId=null, mirrorMode=" + c
                + ", surfaceGroupId=" + d + ", dynamicRange=" + e + "}";
    }
}
