package app.camera;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an invented name for the coroutine that a controller state's effect launches in its scope. Its
 * body was not recovered: the coroutine completes at once.
 */
public final class ControllerLoop implements Function2 {
    public final ControllerState state;

    public ControllerLoop(ControllerState state, Continuation completion) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return e8.n_2.a;
    }
}
