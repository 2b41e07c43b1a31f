/*
 * Implements PointerInputEventHandler by passing the pointer scope and four callbacks to
 * g1.n0_2.g. The callbacks share one s8.s_2 holder together with the pressed state, the offset
 * state and the content callback, so a change made by one callback is seen by the others.
 */
package app.camera.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.compose.bridge.DragMoveCallback;
import app.liveview.StateUpdater;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final l2.x0_2 $pressed;
    public final l2.x0_2 $offset;
    public final r8.e_2 $content;

    public DragGestureHandler(l2.x0_2 pressedState, l2.x0_2 offsetState, r8.e_2 function2) {
        this.$pressed = pressedState;
        this.$offset = offsetState;
        this.$content = function2;
    }

    @Override
    public final Object invoke(v3.x_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        s8.s_2 s_2Var = new s8.s_2();
        // Q is zeroed on each invocation, so no start position carries over from an earlier
        // gesture.
        s_2Var.Q = 0L;
        l2.x0_2 pressedState = this.$pressed;
        l2.x0_2 offsetState = this.$offset;
        r8.e_2 content = this.$content;
        // Start, end, cancel and move callbacks for the drag gesture
        Object objG = g1.n0_2.g(pointerScope, new StateUpdater(s_2Var, pressedState, offsetState, 13),
                new ResetDragStateAction(s_2Var, content, pressedState, offsetState, 0),
                new ResetDragStateAction(s_2Var, content, pressedState, offsetState, 1),
                new DragMoveCallback(s_2Var, pointerScope, content, offsetState), continuation);
        // A suspended marker from g1.n0_2.g is passed back unchanged; any other result becomes the
        // unit value.
        return objG == j8.a_2.COROUTINE_SUSPENDED ? objG : e8.n_2.a;
    }
}
