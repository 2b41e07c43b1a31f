package u8;

/**
 * Stand-in under an invented name for the same R8-merged holder as u8.a_2 (it inherits r and the fields
 * l, m, n, o, so both names share them); roundToInt is kotlin.math.MathKt.roundToInt.
 */
public final class CoroutineUtils extends a_2 {
    private CoroutineUtils() {
    }

    /** kotlin.math.MathKt.roundToInt(Double). */
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /**
     * The app's own live-frame composable, which R8 merged here and whose body is not in the sources. Its only
     * caller is the restart lambda app.preview.FrameRenderer, which nothing creates.
     */
    public static void renderFrame(app.liveview.LiveViewController view, app.liveview.LiveViewState2 state,
            b3.CameraModel camera, boolean wifiControlMode, float videoFrameAspectRatio, double fovDegrees,
            boolean videoStabilizationEnabled, l2.Composer composer, int changed) {
        throw new UnsupportedOperationException("renderFrame: the app's composable body is not in the sources");
    }
}
