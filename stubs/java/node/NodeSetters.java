package node;

/**
 * Stand-in under an invented name for androidx.compose.ui.node.ComposeUiNode.Companion (the b4.f_2 members):
 * CONSTRUCTOR the node factory, SET_POLICY SetMeasurePolicy, SET_LOCALS SetResolvedCompositionLocals,
 * SET_KEY_HASH SetCompositeKeyHash, INIT ApplyOnDeactivatedNodeAssertion, SET_MODIFIER SetModifier.
 */
public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;
    public static final NodeSetter SET_POLICY = new NodeSetter(b4.f_2.e);
    public static final NodeSetter SET_LOCALS = new NodeSetter(b4.f_2.d);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(b4.f_2.f);
    public static final HashSetter INIT = HashSetter.INSTANCE;
    public static final NodeSetter SET_MODIFIER = new NodeSetter(b4.f_2.c);

    private NodeSetters() {
    }
}
