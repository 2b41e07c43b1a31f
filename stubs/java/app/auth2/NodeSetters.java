package app.auth2;

/**
 * Stand-in under an invented name for androidx.compose.ui.node.ComposeUiNode.Companion, other names (see
 * app.ui.node.NodeFactory): CONSTRUCTOR, SET_MEASURE_POLICY, SET_LOCAL_MAP, SET_KEY_HASH, KEY_HASH_UPDATE, SET_MODIFIER.
 */
public final class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = () -> b4.f_2.b.a();
    public static final app.ui.node.NodeSetter SET_MEASURE_POLICY = app.ui.node.NodeFactory.setMeasurePolicy;
    public static final app.ui.node.NodeSetter SET_LOCAL_MAP = app.ui.node.NodeFactory.setLocalMap;
    public static final app.ui.node.NodeSetter SET_KEY_HASH = app.ui.node.NodeFactory.setHash;
    public static final app.ui.node.NodeFactory.Init KEY_HASH_UPDATE = app.ui.node.NodeFactory.initialize;
    public static final app.ui.node.NodeSetter SET_MODIFIER = app.ui.node.NodeFactory.setModifier;

    private NodeSetters() {
    }
}
