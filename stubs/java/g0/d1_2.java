package g0;

/** Stand-in under an R8 name for CameraX's ImageOutputConfig: u is validateConfig (target aspect ratio and resolution exclude each other). */
public final class d1_2 {
    public static final String OPTION_TARGET_ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio";
    public static final String OPTION_TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";

    private d1_2() {
    }

    /**
     * Only preview or analysis configs pass; CameraX's check accepts any ImageOutputConfig.
     */
    public static void u(Object config) {
        q1_2 options = config instanceof r1_2 ? ((r1_2) config).Q : config instanceof a1_2 ? ((a1_2) config).Q : null;
        if (options == null) {
            throw new IllegalArgumentException("Not an image output config: " + config);
        }
        if (options.d(OPTION_TARGET_ASPECT_RATIO) && options.d(OPTION_TARGET_RESOLUTION)) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
    }
}
