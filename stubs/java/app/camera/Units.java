package app.camera;

/** Stand-in under an invented name for the component indices of Compose's AnimationVector1D..4D. */
public final class Units {
    public static final int[] INDICES = {0, 1, 2, 3};

    private Units() {
    }
}
