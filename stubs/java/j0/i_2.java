package j0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Stand-in under an R8 name for androidx.camera.core.impl.utils.futures.Futures: g is transformAsync(input, function,
 * executor), d nonCancellationPropagating(future).
 */
public final class i_2 {
    private i_2() {
    }

    /**
     * Cancelling the result never reaches the input future in this stub, unlike CameraX's
     * Futures.transformAsync, whose output passes a cancel on to the input.
     */
    public static b_2 g(b_2 input, g_2 function, Executor executor) {
        CompletableFuture result = new CompletableFuture();
        input.Q.whenComplete((value, error) -> executor.execute(() -> {
            if (error != null) {
                Throwable failure = (Throwable) error;
                result.completeExceptionally(failure instanceof java.util.concurrent.CompletionException && failure.getCause() != null ? failure.getCause() : failure);
                return;
            }
            try {
                b_2 next = function.a(value);
                next.Q.whenComplete((nextValue, nextError) -> {
                    if (nextError != null) {
                        result.completeExceptionally((Throwable) nextError);
                    } else {
                        result.complete(nextValue);
                    }
                });
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        }));
        return new b_2(result);
    }

    public static b_2 d(b_2 future) {
        return new b_2(future.Q.thenApply(value -> value));
    }
}
