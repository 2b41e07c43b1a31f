package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stand-in under an invented name for com.google.common.util.concurrent.ListenableFuture: a Future with completion listeners. */
public interface ListenableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
