/*
 * Pointer input handler that packs its captured values into three callbacks and hands them, with
 * the pointer scope and continuation, to n0_2.i. The callbacks are a kind-0 ThresholdCheckAction
 * comparing state with threshold, a TaskRunner over state, and a LambdaDispatcher over both
 * states.
 */
package app.settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.diagnostics.LambdaDispatcher;

import app.dispatch.TaskRunner;

import kotlinx.coroutines.CoroutineScope;

import g1.n0_2;

import l2.d1_2;

import v3.x_2;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final float threshold;
    public final r8.a_2 onDismiss;
    public final CoroutineScope scope;
    public final d1_2 state;
    public final d1_2 otherState;

    public PointerDragHandler(float threshold, r8.a_2 onDismiss, CoroutineScope scope, d1_2 state, d1_2 otherState) {
        this.threshold = threshold;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.state = state;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke(x_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        Object result = n0_2.i(pointerScope, null, new ThresholdCheckAction(this.threshold, this.onDismiss, this.scope, this.state), new TaskRunner(26, this.state), new LambdaDispatcher(11, this.state, this.otherState), continuation, 1);
        // A suspended marker is returned unchanged so the caller can resume later; any other
        // result collapses to unit.
        return result == j8.a_2.COROUTINE_SUSPENDED ? result : e8.n_2.a;
    }
}
