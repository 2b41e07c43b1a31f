/*
 * Runs onTap when its pointer-input callback reports a tap; the tap's offset is ignored and the
 * callback itself returns Unit.
 */
package app.camera.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input of a full-screen backdrop (kind 0): a tap on it runs the callback, e.g. the records screen's
 * dismiss.
 */
public final class BackgroundTapHandler implements PointerInputEventHandler {
    public final int kind;
    public final r8.a_2 onTap;

    public BackgroundTapHandler(int kind, r8.a_2 onTap) {
        this.kind = kind;
        this.onTap = onTap;
    }

    @Override
    public Object invoke(v3.x_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        r8.a_2 callback = this.onTap;
        // Mask 7 leaves double tap, long press and press at their defaults (none).
        Object result = g1.ChannelOps.e(pointerScope, null, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object offset) {
                callback.a();
                return e8.n_2.a;
            }
        }, continuation, 7);
        // A suspended result is passed through so the coroutine machinery resumes this call later;
        // any other result is replaced by Unit.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return e8.n_2.a;
    }
}
