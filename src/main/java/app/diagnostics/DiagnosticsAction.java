package app.diagnostics;

/** Tap callback (kind 5): runs the action when a tap ends, whatever its position. */
public final class DiagnosticsAction implements r8.c_2 {
    public final int kind;
    public final r8.a_2 action;

    public DiagnosticsAction(int kind, r8.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object g(Object position) {
        this.action.a();
        return e8.n_2.a;
    }
}
