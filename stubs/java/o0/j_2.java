package o0;

/**
 * Stand-in under an R8 name for androidx.camera.core.processing.SurfaceEdge: g stream spec, c has camera transform,
 * j whether a consumer is linked, l the settable surface; a() checks that the edge is not closed.
 */
public final class j_2 {
    public final e_2 g;
    public final boolean c;
    public boolean j;
    public final f_2 l = new f_2();
    public boolean closed;

    public j_2(e_2 streamSpec, boolean hasCameraTransform) {
        this.g = streamSpec;
        this.c = hasCameraTransform;
    }

    public void a() {
        o2.f_2.g("Edge is already closed.", !closed);
    }
}
