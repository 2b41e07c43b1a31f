/*
 * Callback that inverts a Boolean and passes it on; kind is stored, but g behaves the same for
 * every kind.
 */
package app.toggles;

/**
 * The "Live View 30 FPS" switch callback (app.camera.ui2.DialogContent kind 3, built as kind 5): the switch shows the
 * inverse of the 60 FPS setting, so the new switch value is handed on negated to onModeChange.
 */
public final class ForwardingCallback implements r8.c_2 {
    public final r8.c_2 onModeChange;
    public final int kind;

    public ForwardingCallback(r8.c_2 onModeChange, int kind) {
        this.onModeChange = onModeChange;
        this.kind = kind;
    }

    @Override
    public final Object g(Object checked) {
        // Turning the switch on (true) sends false; because of the cast, a non-Boolean argument
        // throws ClassCastException and null throws on unboxing.
        this.onModeChange.g(Boolean.valueOf(!((Boolean) checked).booleanValue()));
        return e8.n_2.a;
    }
}
