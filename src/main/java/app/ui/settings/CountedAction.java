/*
 * Factory callback keyed by kind; for kind 15, each invoke calls l2.p_2.w with Boolean.FALSE.
 */
package app.ui.settings;

/**
 * Factory lambda of a remembered state. Kind 15 makes the settings dialog's visibility state, a mutable state that
 * starts false (hidden); the dialog's launch effect then sets it true so the content animates in.
 */
public final class CountedAction implements app.functions.Clock2 {
    public final int kind;

    public CountedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any other kind throws IllegalStateException naming that kind.
        if (this.kind == 15) {
            return l2.p_2.w(Boolean.FALSE);
        }
        throw new IllegalStateException("CountedAction kind " + this.kind);
    }
}
