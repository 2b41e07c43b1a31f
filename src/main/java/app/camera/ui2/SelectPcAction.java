package app.camera.ui2;

import kotlin.Unit;

/** A paired PC row's tap in the settings sheet (kind 5): the row's PC becomes the selection state's value. */
public final class SelectPcAction implements r8.Function0 {
    public final int kind;
    public final Object value;
    public final l2.MutableState state;

    public SelectPcAction(int kind, Object value, l2.MutableState state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
