/*
 * Gives a PairingContext a coroutine scope that also works with try-with-resources.
 */
package app.scope;

import app.coroutine.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.lambda.KotlinIntrinsics;
import app.pairing.PairingContext;

public final class CloseableScope implements AutoCloseable, CoroutineScope {

    public final PairingContext coroutineContext;

    public CloseableScope(PairingContext coroutineContext) {
        KotlinIntrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public PairingContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        // Closing passes the scope's context to CoroutineLauncher.cancel with a null cause; the
        // scope keeps its context afterwards.
        CoroutineLauncher.cancel(this.coroutineContext, null);
    }

}
