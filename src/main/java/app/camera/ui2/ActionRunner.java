/*
 * Runs a captured one-argument action with its captured value when clicked; kinds 2 and 3 behave
 * alike, and any other kind throws IllegalStateException on click rather than at construction.
 */
package app.camera.ui2;

/**
 * Click callback chosen by kind that passes its captured value to a one-argument action: 2 a record transfer to
 * the transfer action, 3 a format key to the format action.
 */
public final class ActionRunner implements functions.Action {
    public final int kind;
    public final r8.c_2 action;
    public final Object value;

    public ActionRunner(int kind, r8.c_2 action, Object value) {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
            case 3:
                // The action's result is dropped; a click always returns Unit.
                this.action.g(this.value);
                return e8.n_2.a;
            default:
                throw new IllegalStateException("ActionRunner kind " + this.kind);
        }
    }
}
