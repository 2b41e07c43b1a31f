package app.diagnostics;

/**
 * One-argument lambda that runs a no-argument callback, whatever it is given (kind 4: the settings title's click,
 * which calls onSelect).
 */
public final class CallbackLambda implements r8.c_2 {
    public final int kind;
    public final r8.a_2 callback;

    public CallbackLambda(int kind, r8.a_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object g(Object argument) {
        this.callback.a();
        return e8.n_2.a;
    }
}
