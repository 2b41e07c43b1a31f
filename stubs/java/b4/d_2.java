package b4;

/**
 * Stand-in under an R8 name for ComposeUiNode.ApplyOnDeactivatedNodeAssertion (node -> Unit, run on the reused
 * node): a view node has nothing to check. Callable as a Function1 (g) or with an ignored second argument (f).
 */
public final class d_2 implements r8.c_2, r8.e_2 {
    @Override
    public Object g(Object node) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object f(Object node, Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
