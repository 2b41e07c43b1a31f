package g0;

/** Stand-in under an R8 name for CameraX's ImageAnalysisConfig: R is the backpressure-strategy option (0 = keep only latest). */
public final class a1_2 {
    public static final String R = "camerax.core.imageAnalysis.backpressureStrategy";

    public final q1_2 Q;

    public a1_2(q1_2 options) {
        this.Q = options;
    }

    public final int a() {
        return (Integer) this.Q.c(R, 0);
    }
}
