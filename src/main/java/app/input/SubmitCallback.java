/*
 * Passes the current value of codeState to onSubmit when valid is true and does nothing otherwise;
 * in both cases g returns e8.n_2.a.
 */
package app.input;

/**
 * The keyboard Done action of the pairing-code field (app.camera.ui2.DialogContent kind 0, built as kind 3): when the
 * code is valid it submits the field's current text (codeState) to onSubmit; otherwise it does nothing.
 */
public final class SubmitCallback implements r8.c_2 {
    public final int kind;
    public final r8.c_2 onSubmit;
    public final l2.x0_2 codeState;
    public final boolean valid;

    public SubmitCallback(int kind, r8.c_2 onSubmit, l2.x0_2 codeState, boolean valid) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.codeState = codeState;
        this.valid = valid;
    }

    @Override
    public final Object g(Object keyboardActionScope) {
        // valid is fixed when the callback is built, so a change in validity only takes effect
        // through a new instance.
        if (this.valid) {
            this.onSubmit.g(this.codeState.getValue());
        }
        return e8.n_2.a;
    }
}
