package g0;

/** Stand-in under an R8 name for CameraX's PreviewConfig: the options of a Preview. */
public final class r1_2 {
    public final q1_2 Q;

    public r1_2(q1_2 options) {
        this.Q = options;
    }
}
