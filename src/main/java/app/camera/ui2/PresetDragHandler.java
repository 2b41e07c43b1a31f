/*
 * Pointer handler that runs a gesture loop built by ZoomGestureSmoother through g1.k3_2.f. It
 * hands the loop the drag and drag-end callbacks, the editor, the width, the drag state and the
 * dragging and visible flags. It returns the coroutine-suspended marker if the loop suspends, and
 * unit otherwise.
 */
package app.camera.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import velvevex.state.VelveVexUiState;

public final class PresetDragHandler implements PointerInputEventHandler {
    public final y4.c_2 $dragState;
    public final float $width;
    public final r8.c_2 $onDrag;
    public final r8.c_2 $onDragEnd;
    public final l2.x0_2 $isDragging;
    public final l2.x0_2 $isVisible;
    public final VelveVexUiState $editor;

    public PresetDragHandler(r8.c_2 onDrag, VelveVexUiState editor, float f, r8.c_2 onDragEnd, y4.c_2 dragState, l2.x0_2 isDragging, l2.x0_2 isVisible) {
        this.$onDrag = onDrag;
        this.$editor = editor;
        this.$width = f;
        this.$onDragEnd = onDragEnd;
        this.$dragState = dragState;
        this.$isDragging = isDragging;
        this.$isVisible = isVisible;
    }

    @Override
    public final Object invoke(v3.x_2 pointerInputScope, kotlin.coroutines.Continuation continuation) {
        v3.j0_2 pointerNode = (v3.j0_2) pointerInputScope;
        // The threshold is twelve times the node's b() value; for example, a b() of 2.5 gives 30.
        float threshold = pointerNode.b() * 12;
        // Touch slop is read from the node on each invocation, so a later change is picked up on
        // the next gesture start.
        float touchSlop = b4.m_2.v(pointerNode).q0.d();
        // The trailing null is the continuation argument of the new ZoomGestureSmoother.
        Object result = g1.k3_2.f(pointerNode, new ZoomGestureSmoother(this.$onDrag, touchSlop, threshold, this.$editor, this.$width, this.$onDragEnd, this.$dragState, this.$isDragging, this.$isVisible, null), continuation);
        return result == j8.a_2.COROUTINE_SUSPENDED ? result : e8.n_2.a;
    }
}
