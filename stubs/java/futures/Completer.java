package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

/** Stand-in under an invented name for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: settles its future once. */
public class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();
    public Object tag;

    public final boolean set(Object value) {
        return future.complete(value);
    }

    public final boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public final boolean setCancelled() {
        return future.completeExceptionally(new CancellationException("Cancelled by the completer" + (tag != null ? " of " + tag : "")));
    }
}
