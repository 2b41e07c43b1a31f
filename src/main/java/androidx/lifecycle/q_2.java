/*
 * Binds a coroutine context to the state of x_2. The context is cancelled at construction if state
 * d is already DESTROYED. On any callback f where d is at or below DESTROYED, the scope passes
 * itself to f of x_2 and cancels the context.
 */
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import runtime.KotlinIntrinsics;

public final class q_2 implements t_2, CoroutineScope {
    public final x_2 Q;
    public final CoroutineContext R;

    public q_2(x_2 lifecycle, CoroutineContext coroutineContext) {
        KotlinIntrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.Q = lifecycle;
        this.R = coroutineContext;
        if (lifecycle.d == o_2.DESTROYED) {
            CoroutineLauncher.cancel(coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.R;
    }

    @Override
    public final void f(v_2 source, n_2 event) {
        x_2 lifecycle = this.Q;
        if (lifecycle.d.compareTo(o_2.DESTROYED) <= 0) {
            lifecycle.f(this);
            CoroutineLauncher.cancel(this.R, null);
        }
    }
}
