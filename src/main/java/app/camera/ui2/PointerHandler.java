/*
 * Pointer input handler whose $kind selects one of three gesture setups, each passing action into
 * a helper and suspending in a g1 routine. Kinds 0 and 2 scale the pointer scope's b() into
 * distance thresholds and share fresh holder objects among the lambdas they build. Kind 1 passes
 * coroutineHost unchanged to g1.j3_2.e.
 */
package app.camera.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.diagnostics.DiagnosticsAction;
import app.diagnostics.LambdaDispatcher;
import app.settings.ThresholdCheckAction;
import compose.DispatchLambda;

public final class PointerHandler implements PointerInputEventHandler {
    public final int $kind;
    public final r8.a_2 action;

    public PointerHandler(int kind, r8.a_2 clock2) {
        this.$kind = kind;
        this.action = clock2;
    }

    @Override
    public final Object invoke(v3.x_2 coroutineHost, kotlin.coroutines.Continuation continuation) {
        switch (this.$kind) {
            case 0: {
                v3.j0_2 pointerScope = (v3.j0_2) coroutineHost;
                // Both thresholds scale b(); for a b() of 2 they are 88 and 130.
                float startThreshold = pointerScope.b() * 44;
                float actionThreshold = pointerScope.b() * 65;
                // New holders are made on each invoke and shared by the g1.q3_2 lambda,
                // thresholdAction and LambdaDispatcher, so no state carries over between
                // invocations.
                s8.p_2 refObject = new s8.p_2();
                s8.q_2 ref = new s8.q_2();
                ThresholdCheckAction thresholdAction = new ThresholdCheckAction(refObject, ref, actionThreshold, action);

                Object result = g1.n0_2.h(pointerScope, new g1.q3_2(refObject, startThreshold, ref, 5), thresholdAction, null, new LambdaDispatcher(21, refObject, ref), continuation, 4);
                // A suspended result is passed up unchanged; any other result is replaced by
                // e8.n_2.a.
                return result != j8.a_2.COROUTINE_SUSPENDED ? e8.n_2.a : result;
            }
            case 1: {
                Object result = g1.j3_2.e(coroutineHost, null, new DiagnosticsAction(5, action), continuation, 7);

                return result != j8.a_2.COROUTINE_SUSPENDED ? e8.n_2.a : result;
            }
            default: {
                v3.j0_2 pointerScope2 = (v3.j0_2) coroutineHost;
                // For a b() of 2 this threshold is 64; ref2 is shared by DispatchLambda,
                // conditionalAction and g1.h0_2 in the same way as in kind 0.
                float threshold = pointerScope2.b() * 32;
                s8.q_2 ref2 = new s8.q_2();
                ConditionalAction conditionalAction = new ConditionalAction(ref2, threshold, action, 1);

                Object result = g1.n0_2.i(pointerScope2, new DispatchLambda(22, ref2), conditionalAction, null, new g1.h0_2(ref2, 2), continuation, 4);
                return result != j8.a_2.COROUTINE_SUSPENDED ? e8.n_2.a : result;
            }

        }
    }
}
