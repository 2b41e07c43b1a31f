/*
 * A pointer handler that picks its detector from kind on each invocation: kind 1 uses
 * g1.ChannelOps.e and every other kind uses g1.k3_2.f. Both pass a value derived through h3.b_2.x
 * to move.
 */
package common;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The pointer handlers of AppScreens.ValueSlider around its move callback: kind 1 the tap handler (a tap hands its x
 * along the track to move), kind 2 the drag handler (each horizontal drag step hands the pointer's x to move).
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
        Object result;
        // Any kind other than 1, not only 2, takes the drag branch.
        if (kind == 1) {
            // Mask 7 leaves double tap, long press and press at their defaults (none).
            result = g1.ChannelOps.e(pointerScope, null, offset -> move.invoke(h3.b_2.x(((h3.b_2) offset).a)),
                    continuation, 7);
        } else {
            result = g1.k3_2.f(pointerScope, new g1.i0_2(null, (change, delta) -> {
                ((v3.u_2) change).a();
                return move.invoke(h3.b_2.x(((v3.u_2) change).c));
            }, null, null, null, 1), continuation);
        }
        // The suspended marker is passed up so the caller waits; any finished value is replaced by
        // e8.n_2.a.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : e8.n_2.a;
    }
}
