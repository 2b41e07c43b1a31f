package node;

/**
 * Stand-in under an invented name for androidx.compose.ui.node.ComposeUiNode.Companion, full member names (the
 * same objects as node.NodeSetters).
 */
public final class UiNodeCompanion {
    public static final NodeFactory CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_POLICY;
    public static final NodeSetter SET_COMPOSITION_LOCAL_MAP = NodeSetters.SET_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final HashSetter INITIALIZE = NodeSetters.INIT;
    public static final NodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;

    private UiNodeCompanion() {
    }
}
