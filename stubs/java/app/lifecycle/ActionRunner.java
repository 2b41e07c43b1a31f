package app.lifecycle;

/**
 * Stand-in under an invented name for a class R8 merged from several result callbacks, chosen by kind (14: the
 * save-to-phone document result, exported on the scope). Their bodies were not recovered; g throws.
 */
public final class ActionRunner implements r8.c_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public ActionRunner(Object scope, Object pending, Object target, int kind) {
        this.a = scope;
        this.b = pending;
        this.c = target;
        this.d = kind;
    }

    @Override
    public Object g(Object result) {
        throw new UnsupportedOperationException("app.lifecycle.ActionRunner kind " + d + ": body not recovered");
    }
}
