package o0;

/**
 * Stand-in under an R8 name for the SurfaceEdge's settable surface: c is getSurface(), a future that completes with the
 * android.view.Surface once one is provided (b).
 */
public final class f_2 {
    public final java.util.concurrent.CompletableFuture surface = new java.util.concurrent.CompletableFuture();

    public j0.b_2 c() {
        return new j0.b_2(surface);
    }

    public void b(android.view.Surface provided) {
        surface.complete(provided);
    }
}
