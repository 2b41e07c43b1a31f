package t;

/** Stand-in under an R8 name for CameraX's camera2 stream-spec defaults: a is the default dynamic range (SDR, 8 bit). */
public final class g1_2 {
    public static final g0.g_2 a = new g0.g_2(1, 8);

    private g1_2() {
    }
}
