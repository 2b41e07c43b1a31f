package chains;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listenable.ListenableFuture;

/** Stand-in under an invented name for androidx.camera.core.impl.utils.futures.FutureChain: from wraps a ListenableFuture, whose listeners it hands on. */
public final class FutureChain implements ListenableFuture {
    public final ListenableFuture delegate;

    private FutureChain(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    public static FutureChain from(ListenableFuture future) {
        return future instanceof FutureChain ? (FutureChain) future : new FutureChain(future);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
