/*
 * Pointer input handler that, when enabled, builds a k1.TapCallback over onToggle and state and
 * hands it to g1.ChannelOps.e with the pointer scope. When disabled, it returns unit without using
 * the pointer scope.
 */
package app.camera.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ToggleGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final r8.e_2 onToggle;
    public final l2.d1_2 state;

    public ToggleGestureHandler(boolean enabled, r8.e_2 onToggle, l2.d1_2 state) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public Object invoke(v3.x_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        if (this.enabled) {
            k1.TapCallback sub = new k1.TapCallback(23, this.onToggle, this.state);
            Object result = g1.ChannelOps.e(pointerScope, null, sub, continuation, 7);
            // The suspension marker must go back unchanged so the call can resume later. Otherwise
            // unit is returned.
            if (result == j8.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return e8.UnitValue.a;
    }
}
