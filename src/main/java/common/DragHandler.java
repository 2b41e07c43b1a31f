package common;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The pointer handlers of AppScreens.ValueSlider around its move callback: kind 1 the tap handler, kind 2 the drag
 * handler. Their bodies (the gesture detection feeding the pointer x to the move callback) did not survive
 * decompilation; invoking them throws.
 */
public final class DragHandler implements PointerInputEventHandler {
    public final functions.Callback move;
    public final int kind;

    public DragHandler(functions.Callback move, int kind) {
        this.move = move;
        this.kind = kind;
    }

    @Override
    public Object invoke(v3.x_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("DragHandler kind " + kind + ": gesture body not recovered");
    }
}
