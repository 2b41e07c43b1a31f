package g0;

import android.util.Size;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in under an R8 name for SessionConfig.Builder: d is createFrom(config, resolution), b(surface, range, mirror)
 * addSurface, c build; field b is its CaptureConfig builder (Q the template type), f the error listener.
 */
public final class z1_2 {
    public final Capture b = new Capture();
    public final Size a;
    public a2_2 f;
    private final List<v0_2> surfaces = new ArrayList<>();

    /** CaptureConfig.Builder: Q is the template type (-1 until set). */
    public static final class Capture {
        public int Q = -1;
        public final List<v0_2> a = new ArrayList<>();
    }

    private z1_2(Size resolution) {
        this.a = resolution;
    }

    /**
     * The config argument is ignored here, while CameraX's createFrom unpacks it into the
     * builder's defaults.
     */
    public static z1_2 d(Object config, Size resolution) {
        return new z1_2(resolution);
    }

    /** addSurface: the surface is an output of the session and of its repeating capture. */
    public final void b(v0_2 surface, a0.g0_2 dynamicRange, int mirrorMode) {
        surfaces.add(surface);
        b.a.add(surface);
    }

    public final d2_2 c() {
        return new d2_2(surfaces, b.Q, f);
    }
}
