package app.ui.node;

/**
 * Stand-in under an invented name for androidx.compose.ui.node.ComposeUiNode.Companion (b4.f_2): constructor (the
 * layout node view factory), setMeasurePolicy, setLocalMap, setHash, setModifier and initialize
 * (ApplyOnDeactivatedNodeAssertion); each hands on to b4.f_2's.
 */
public final class NodeFactory {
    public static final Constructor constructor = new Constructor();
    public static final Setter setModifier = new Setter(b4.f_2.c);
    public static final Setter setLocalMap = new Setter(b4.f_2.d);
    public static final Setter setMeasurePolicy = new Setter(b4.f_2.e);
    public static final Setter setHash = new Setter(b4.f_2.f);
    public static final Init initialize = new Init();

    private NodeFactory() {
    }

    /** The layout node factory (b4.f_2.b). */
    public static final class Constructor implements ContentKey {
        @Override
        public Object a() {
            return b4.f_2.b.a();
        }
    }

    /** A node setter: a is the b4.e_2 it hands on to. */
    public static final class Setter implements NodeSetter {
        public final b4.e_2 a;

        public Setter(b4.e_2 setter) {
            this.a = setter;
        }

        @Override
        public Object f(Object node, Object value) {
            return a.f(node, value);
        }
    }

    /** ApplyOnDeactivatedNodeAssertion (b4.f_2.g), callable as a Function1 (g) or a Function2 (f). */
    public static final class Init implements NodeInit, NodeSetter {
        @Override
        public Object g(Object node) {
            return b4.f_2.g.g(node);
        }

        @Override
        public Object f(Object node, Object value) {
            return b4.f_2.g.f(node, value);
        }
    }
}
