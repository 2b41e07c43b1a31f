/*
 * Callback that writes label onto its receiver through j4.u_2.b; kind is stored, but g does the
 * same for every kind.
 */
package app.ui.settings;

/**
 * The semantics block of a glass button: its content description is the button's label (kind 3, the label button)
 * or its icon's description (kind 2, the icon button).
 */
public final class DeviceCommand implements r8.c_2, functions.Callback {
    public final String label;
    public final int kind;

    public DeviceCommand(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object g(Object receiver) {
        // A null label leaves the receiver untouched; with a label, a receiver that is not a
        // j4.w_2 throws ClassCastException.
        if (this.label != null) {
            j4.u_2.b((j4.w_2) receiver, this.label);
        }
        return e8.n_2.a;
    }
}
