/*
 * Single shared pointer handler. It passes the scope, null, an OverlayRenderer made with 19 and
 * the value 7 to g1.j3_2.e. It returns the coroutine-suspended marker if that call suspends, and
 * unit otherwise.
 */
package app.camera.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.camera.ui.OverlayRenderer;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public final Object invoke(v3.x_2 pointerInputScope, kotlin.coroutines.Continuation continuation) {
        Object result = g1.j3_2.e(pointerInputScope, null, new OverlayRenderer(19), continuation, 7);
        return result == j8.a_2.COROUTINE_SUSPENDED ? result : e8.n_2.a;
    }
}
