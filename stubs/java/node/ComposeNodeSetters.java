package node;

/**
 * Stand-in under an invented name for androidx.compose.ui.node.ComposeUiNode.Companion, other member names (the
 * same objects as node.NodeSetters): FACTORY/CONSTRUCTOR the node factory, SET_MEASURE_POLICY, SET_LOCAL_MAP and
 * SET_DENSITY SetResolvedCompositionLocals, SET_KEY_HASH and SET_LAYOUT_DIRECTION SetCompositeKeyHash, INIT_NODE and
 * UPDATE_BLOCK ApplyOnDeactivatedNodeAssertion, SET_MODIFIER.
 */
public final class ComposeNodeSetters {
    public static final ComposeNodeFactory FACTORY = NodeSetters.CONSTRUCTOR;
    public static final NodeFactory CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetters.SET_LOCALS;
    /**
     * These two reuse the locals and key-hash setters here, unlike ComposeUiNode's own SetDensity
     * and SetLayoutDirection.
     */
    public static final NodeSetter SET_DENSITY = NodeSetters.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter SET_LAYOUT_DIRECTION = NodeSetters.SET_KEY_HASH;
    public static final HashSetter INIT_NODE = NodeSetters.INIT;
    public static final HashSetter UPDATE_BLOCK = NodeSetters.INIT;
    public static final NodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;

    private ComposeNodeSetters() {
    }
}
