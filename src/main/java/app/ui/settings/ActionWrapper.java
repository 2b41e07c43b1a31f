/*
 * Callback that runs its stored action when invoked, for kind 1 only.
 */
package app.ui.settings;

/**
 * Wraps an action as a callback. Kind 1 is the settings dialog's back handler: back runs the dialog's dismiss
 * action.
 */
public final class ActionWrapper implements app.functions.Clock2 {
    public final int kind;
    public final app.functions.Clock2 action;

    public ActionWrapper(int kind, app.functions.Clock2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every other kind reaches the throw, whose message names the kind.
        if (this.kind == 1) {
            this.action.invoke();
            return e8.n_2.a;
        }
        throw new IllegalStateException("ActionWrapper kind " + this.kind);
    }
}
