package j0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in under an R8 name for CameraX's ListenableFuture wrapper (Futures.nonCancellationPropagating): Q is the wrapped future. */
public final class b_2 implements Future {
    public final CompletableFuture Q;

    public b_2(CompletableFuture future) {
        this.Q = future;
    }

    /** Futures.immediateFailedFuture(error). */
    public static b_2 failed(Throwable error) {
        CompletableFuture future = new CompletableFuture();
        future.completeExceptionally(error);
        return new b_2(future);
    }

    public static b_2 immediate(Object value) {
        return new b_2(CompletableFuture.completedFuture(value));
    }

    /** addListener(listener, executor): runs the listener once the future completes. */
    public final void a(Runnable listener, Executor executor) {
        this.Q.whenComplete((value, error) -> executor.execute(listener));
    }

    public final void addListener(Runnable listener, Executor executor) {
        a(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // cancel never cancels and always returns false in this stub, unlike a ListenableFuture,
        // which, per the Future contract, cancels a pending future and returns true.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return this.Q.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.Q.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.Q.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.Q.get(timeout, unit);
    }
}
