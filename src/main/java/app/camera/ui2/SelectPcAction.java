/*
 * Stores a fixed value into a shared state when run, so whatever reads that state reacts.
 */
package app.camera.ui2;

import kotlin.Unit;

/**
 * A paired PC row's Forget this PC in the settings sheet (kind 5): the row's PC becomes the pending state's value, which
 * opens the confirmation.
 */
public final class SelectPcAction implements functions.Action {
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
        // kind is kept but not read, and the value written is the one captured at construction,
        // not looked up again.
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
