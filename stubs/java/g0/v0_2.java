package g0;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in under an R8 name for androidx.camera.core.impl.DeferrableSurface: e is its termination future, done once
 * the surface is closed (b).
 */
public class v0_2 {
    public final CompletableFuture termination = new CompletableFuture();
    public final j0.b_2 e = new j0.b_2(termination);
    public boolean closed;

    public v0_2() {
    }

    /** close(): the termination future completes at the first close. */
    public void b() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        // Completes at close alone; CameraX also waits for zero uses.
        termination.complete(null);
    }
}
