/*
 * Pointer input handler that feeds three callbacks into g1.SessionGate.i. The start callback is a
 * LaunchAnimationAction, which launches an OffsetAnimationJob in the given scope. The drag and end
 * callbacks are built over speedState and offsetState. The start callback is built over those same
 * two holders plus limitState, so all three callbacks share them. Unlike DragGestureHandler2 there
 * is no enabled flag, so the callbacks are installed on every invocation.
 */
package app.camera.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragHandler implements PointerInputEventHandler {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final float startOffset;
    public final float endOffset;
    public final l2.StatusHolder offsetState;
    public final l2.StatusHolder speedState;
    public final l2.StatusHolder limitState;

    public DragHandler(kotlinx.coroutines.CoroutineScope scope, float startOffset, float endOffset, l2.StatusHolder offsetState, l2.StatusHolder speedState, l2.StatusHolder limitState) {
        this.scope = scope;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.offsetState = offsetState;
        this.speedState = speedState;
        this.limitState = limitState;
    }

    @Override
    public Object invoke(v3.x_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        LaunchAnimationAction start = new LaunchAnimationAction(this.scope, this.startOffset, this.endOffset, this.offsetState, this.speedState, this.limitState);
        FilterResult drag = new FilterResult(this.speedState, this.offsetState, 5);
        StatePairAction end = new StatePairAction(this.speedState, this.offsetState, 1);
        Object result = g1.SessionGate.i(pointerScope, null, start, drag, end, continuation, 1);
        // Returning the suspension marker untouched lets the caller resume this invocation later.
        // Otherwise unit is returned.
        if (result == j8.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return e8.UnitValue.a;
    }
}
