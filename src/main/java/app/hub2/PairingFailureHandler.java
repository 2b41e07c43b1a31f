/*
 * Coroutine exception handler whose behaviour depends on kind. Kind 0 logs a pairing-failure
 * warning, and every other kind discards the exception.
 */
package app.hub2;

import android.util.Log;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PairingFailureHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public PairingFailureHandler(CoroutineContext.Key key, int kind) {
        super(key);
        this.kind = kind;
    }

    private final void ignoreFailure(CoroutineContext context, Throwable error) {
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        switch (this.kind) {
            case 0:
                // Only the exception's simple class name is logged, not its message or stack
                // trace.
                Log.w("VelveVex/Hub", "Pairing failed: " + error.getClass().getSimpleName());
                return;
            default:
                return;
        }
    }
}
