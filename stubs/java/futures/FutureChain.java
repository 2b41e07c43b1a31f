package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listenable.ListenableFuture;

/** Stand-in under an invented name for CameraX's FutureChain: a future settled through the completer attached to it (completer). */
public class FutureChain implements ListenableFuture {
    public callbackfuture.Completer completer;
    private final CompletableFuture<Object> pending = new CompletableFuture<>();

    private CompletableFuture<Object> current() {
        callbackfuture.Completer attached = this.completer;
        if (attached != null) {
            attached.future.whenComplete((value, error) -> {
                if (error != null) {
                    pending.completeExceptionally(error);
                } else {
                    pending.complete(value);
                }
            });
        }
        return pending;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        current().whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancels only this chain's own future and leaves the attached completer's future pending,
        // whereas CameraX's FutureChain forwards cancel to the future it wraps.
        return current().cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return current().isCancelled();
    }

    @Override
    public boolean isDone() {
        return current().isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return current().get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return current().get(timeout, unit);
    }
}
