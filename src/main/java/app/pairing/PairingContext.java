package app.pairing;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context type of a CloseableScope.
 */
public interface PairingContext extends CoroutineContext {
}
