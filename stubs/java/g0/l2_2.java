package g0;

import android.graphics.ImageFormat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in under an R8 name for CameraX's SurfaceConfig: a config type (a), size bucket (b) and stream use case (c).
 * h maps an image format to its config type; f lists the fixed-size feature-combination buckets.
 */
public final class l2_2 {
    public static final HashMap<Integer, k2_2> h = new HashMap<>();
    public static final List<i2_2> f = Arrays.asList(i2_2.S720P_16_9, i2_2.S1080P_4_3, i2_2.S1080P_16_9, i2_2.S1440P_4_3, i2_2.S1440P_16_9, i2_2.UHD);

    static {
        h.put(ImageFormat.YUV_420_888, k2_2.YUV);
        h.put(ImageFormat.JPEG, k2_2.JPEG);
        h.put(ImageFormat.JPEG_R, k2_2.JPEG_R);
        h.put(ImageFormat.RAW_SENSOR, k2_2.RAW);
        h.put(ImageFormat.PRIVATE, k2_2.PRIV);
    }

    public final k2_2 a;
    public final i2_2 b;
    public final g2 c;

    public l2_2(k2_2 configType, i2_2 configSize, g2 streamUseCase) {
        this.a = configType;
        this.b = configSize;
        this.c = streamUseCase;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof l2_2)) {
            return false;
        }
        l2_2 that = (l2_2) other;
        return a == that.a && b == that.b && c == that.c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "SurfaceConfig(configType=" + a + ", configSize=" + b + ", streamUseCase=" + c + ')';
    }
}
