/*
 * Pointer input handler that, when enabled, passes three callbacks built around onDrag to
 * g1.SessionGate.h. Two SetTrueAction instances over state1 serve as start and drag, and a
 * g1.DragEndCallback that also takes state2 serves as end. When disabled, it returns unit at once
 * without touching the pointer scope.
 */
package app.camera.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler2 implements PointerInputEventHandler {
    public final boolean enabled;
    public final r8.e_2 onDrag;
    public final l2.d1_2 state1;
    public final l2.d1_2 state2;

    public DragGestureHandler2(boolean enabled, r8.e_2 onDrag, l2.d1_2 state1, l2.d1_2 state2) {
        this.enabled = enabled;
        this.onDrag = onDrag;
        this.state1 = state1;
        this.state2 = state2;
    }

    @Override
    public Object invoke(v3.x_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        if (this.enabled) {
            SetTrueAction start = new SetTrueAction(this.onDrag, this.state1, 0);
            SetTrueAction drag = new SetTrueAction(this.onDrag, this.state1, 1);
            g1.DragEndCallback end = new g1.DragEndCallback(this.onDrag, this.state2, this.state1, 9);
            Object result = g1.SessionGate.h(pointerScope, null, start, drag, end, continuation, 1);
            // The suspension marker must be returned as is so this call can be resumed later. Any
            // other result is replaced by unit.
            if (result == j8.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return e8.UnitValue.a;
    }
}
