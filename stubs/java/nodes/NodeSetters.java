package nodes;

import node.HashSetter;
import node.NodeFactory;
import node.NodeSetter;

/**
 * Stand-in under an invented name for androidx.compose.ui.node.ComposeUiNode.Companion, lower-case member names
 * (the same objects as node.NodeSetters): factory the node factory, setMeasurePolicy/setPainter SetMeasurePolicy,
 * setLocals/setLocalMap SetResolvedCompositionLocals, setKeyHash/setHash SetCompositeKeyHash,
 * applyKeyHash/updater ApplyOnDeactivatedNodeAssertion, setModifier SetModifier.
 */
public final class NodeSetters {
    public static final NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = node.NodeSetters.SET_POLICY;
    public static final NodeSetter setPainter = node.NodeSetters.SET_POLICY;
    public static final NodeSetter setLocals = node.NodeSetters.SET_LOCALS;
    public static final NodeSetter setLocalMap = node.NodeSetters.SET_LOCALS;
    public static final NodeSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
    public static final NodeSetter setHash = node.NodeSetters.SET_KEY_HASH;
    public static final HashSetter applyKeyHash = node.NodeSetters.INIT;
    public static final HashSetter updater = node.NodeSetters.INIT;
    public static final NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;

    private NodeSetters() {
    }
}
