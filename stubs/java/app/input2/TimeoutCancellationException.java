package app.input2;

import java.util.concurrent.CancellationException;

/**
 * Stand-in under an invented name for androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException: an
 * awaitPointerEvent inside withTimeout (app.input2.Session2) that waited longer than time ms.
 */
public final class TimeoutCancellationException extends CancellationException {
    public final long time;

    public TimeoutCancellationException(long time) {
        super("Timed out waiting for " + time + " ms");
        this.time = time;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
