package c9;

/**
 * Stand-in under an R8 name for a kotlinx.coroutines completion target that a (Throwable) -> Unit function
 * reference completes exceptionally (CompletableDeferred.completeExceptionally): l takes the cause.
 */
public interface b1_2 {
    boolean l(Throwable cause);
}
