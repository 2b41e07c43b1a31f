package futures;

import java.util.concurrent.CompletableFuture;

import listenable.ListenableFuture;

/** Stand-in under an invented name for CameraX's Futures.immediateFuture: wrap gives a future already holding the value (or the future itself). */
public final class FutureWrappers {
    private FutureWrappers() {
    }

    public static ListenableFuture wrap(Object value) {
        // immediateFuture would hold a future as its value.
        if (value instanceof ListenableFuture) {
            return (ListenableFuture) value;
        }
        return new CompleterFuture(CompletableFuture.completedFuture(value));
    }
}
