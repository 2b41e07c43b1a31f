package app.layout;

/**
 * Stand-in under an invented name for a Runnable class that R8 merged from several lambdas, chosen by kind. Kind 5
 * runs its action (a Function0); the other kinds were not recovered and throw.
 */
public final class ActionRunnable implements Runnable {
    public final int a;
    public final Object b;

    public ActionRunnable(int kind, Object action) {
        this.a = kind;
        this.b = action;
    }

    @Override
    public void run() {
        if (a == 5) {
            ((kotlin.jvm.functions.Function0) b).invoke();
            return;
        }
        throw new UnsupportedOperationException("app.layout.ActionRunnable kind " + a + ": body not recovered");
    }
}
