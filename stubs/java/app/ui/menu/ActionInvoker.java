package app.ui.menu;

import functions.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in under an invented name for the click lambda of Compose's ToggleableNode as first built: a click hands the
 * opposite of the value it was built with to onValueChange.
 */
public final class ActionInvoker implements Function0<Unit> {
    public final Callback onValueChange;
    public final boolean value;

    public ActionInvoker(Callback onValueChange, boolean value) {
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        this.onValueChange.g(Boolean.valueOf(!this.value));
        return Unit.INSTANCE;
    }
}
