package app.camera;

import java.util.concurrent.CancellationException;

/**
 * Stand-in under an invented name for androidx.compose.foundation.MutationInterruptedException: the cancellation
 * cause of a mutation that a newer one displaced.
 */
public final class InterruptedMutationException extends CancellationException {
    public InterruptedMutationException(String message) {
        // Compose's version has a fixed message and no stack trace.
        super(message);
    }
}
