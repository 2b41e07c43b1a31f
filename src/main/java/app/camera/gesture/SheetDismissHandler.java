/*
 * Closes a camera sheet on a tap behind it by handing the pointer scope to a BackgroundTapHandler
 * whose callback writes null into the sheet state.
 */
package app.camera.gesture;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input of the layer behind an open camera sheet (kind 6): a tap on it closes the sheet (the sheet state
 * becomes null).
 */
public final class SheetDismissHandler implements PointerInputEventHandler {
    public final int kind;
    public final l2.x0_2 sheetState;

    public SheetDismissHandler(int kind, l2.x0_2 sheetState) {
        this.kind = kind;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(v3.x_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        l2.x0_2 state = this.sheetState;
        // A fresh BackgroundTapHandler of kind 0 is built on every invoke, and its result is
        // returned as this handler's result.
        return new app.camera.ui2.BackgroundTapHandler(0, () -> {
            state.setValue(null);
            return e8.n_2.a;
        }).invoke(pointerScope, continuation);
    }
}
