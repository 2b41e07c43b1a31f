package g0;

import android.util.Size;

/** Stand-in under an R8 name for CameraX's SurfaceConfig.ConfigSize: size buckets; R is the fixed size of a feature-combination bucket. */
public enum i2_2 {
    VGA(0, null),
    S720P_16_9(1, new Size(1280, 720)),
    PREVIEW(2, null),
    S1080P_4_3(3, new Size(1440, 1080)),
    S1080P_16_9(4, new Size(1920, 1080)),
    S1440P_4_3(5, new Size(1920, 1440)),
    S1440P_16_9(6, new Size(2560, 1440)),
    UHD(7, new Size(3840, 2160)),
    RECORD(8, null),
    MAXIMUM(9, null),
    ULTRA_MAXIMUM(10, null),
    NOT_SUPPORT(11, null);

    public final int Q;
    public final Size R;

    i2_2(int id, Size relatedFixedSize) {
        this.Q = id;
        this.R = relatedFixedSize;
    }
}
