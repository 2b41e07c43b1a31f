package node;

/**
 * Stand-in under an invented name for ComposeUiNode.Constructor (the layout node factory, a Function0): hands on to
 * b4.f_2.b, which makes a new androidx.compose.ui.node.LayoutNodeView.
 */
public final class NodeFactory implements ComposeNodeFactory, nodes.Updaters {
    public static final NodeFactory INSTANCE = new NodeFactory();

    private NodeFactory() {
    }

    @Override
    public Object a() {
        return b4.f_2.b.a();
    }
}
