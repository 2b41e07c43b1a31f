package node;

/**
 * Stand-in under an invented name for ComposeUiNode.ApplyOnDeactivatedNodeAssertion (run on a reused node):
 * hands on to b4.f_2.g. Callable as a Function1 (g) or a Function2 (f).
 */
public final class HashSetter implements NodeInit {
    public static final HashSetter INSTANCE = new HashSetter();

    private HashSetter() {
    }

    @Override
    public Object g(Object node) {
        return b4.f_2.g.g(node);
    }

    @Override
    public Object f(Object node, Object value) {
        return b4.f_2.g.f(node, value);
    }
}
