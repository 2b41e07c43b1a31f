/*
 * Runs a drag gesture loop for pointer input. invoke works out a side inset from the pointer area
 * and widthFraction, then builds four callbacks that share one s8.q_2 holder, the inset,
 * offsetState, gestureState and onDrag. It hands them to g1.k3_2.f, which runs with the given
 * continuation.
 */
package app.camera.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.camera.Task;

public final class PointerCenterHandler implements PointerInputEventHandler {
    public final l2.x0_2 offsetState;
    public final r8.c_2 onDrag;
    public final l2.x0_2 gestureState;
    public final float widthFraction;

    public PointerCenterHandler(float widthFraction, l2.x0_2 offsetState, l2.x0_2 gestureState, r8.c_2 onDrag) {
        this.widthFraction = widthFraction;
        this.offsetState = offsetState;
        this.gestureState = gestureState;
        this.onDrag = onDrag;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(v3.x_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        v3.j0_2 inputScope = (v3.j0_2) pointerScope;
        // Half of the space left beside the scaled extent.
        float inset = (((int) (inputScope.n0 & 4294967295L)) - (inputScope.b() * this.widthFraction)) / 2.0f;
        s8.q_2 ref = new s8.q_2();
        g1.i0_2 dragHandlers = new g1.i0_2(new Task(ref, pointerScope, inset, this.offsetState, this.gestureState), new DragChangeHandler(ref, inset, this.onDrag, this.gestureState), new ResetSliderAction(ref, this.onDrag, this.offsetState, this.gestureState, 0), new ResetSliderAction(ref, this.onDrag, this.offsetState, this.gestureState, 1), null, 1);
        float slop = g1.n0_2.a;
        Object result = g1.k3_2.f(pointerScope, dragHandlers, continuation);
        e8.n_2 unit = e8.n_2.a;
        Object suspended = j8.a_2.COROUTINE_SUSPENDED;
        // A suspended result is passed straight back as COROUTINE_SUSPENDED; any other result is
        // replaced by e8.n_2.a.
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }
}
