package a0;

/** Stand-in under an R8 name for CameraX's CameraSelector: c is DEFAULT_BACK_CAMERA, b DEFAULT_FRONT_CAMERA. */
public final class v_2 {
    public static final v_2 b = new v_2(0);
    public static final v_2 c = new v_2(1);

    /** CameraSelector.LENS_FACING_FRONT (0) or LENS_FACING_BACK (1). */
    public final int a;

    public v_2(int lensFacing) {
        this.a = lensFacing;
    }
}
