package p0;

/** Stand-in under an R8 name for androidx.camera.core.processing.concurrent.DualOutConfig: a primary, b secondary. */
public final class a_2 {
    public final b_2 a;
    public final b_2 b;

    public a_2(b_2 primary, b_2 secondary) {
        this.a = primary;
        this.b = secondary;
    }
}
