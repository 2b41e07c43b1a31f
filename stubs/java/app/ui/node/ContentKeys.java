package app.ui.node;

/**
 * Stand-in under an invented name for androidx.compose.ui.node.ComposeUiNode.Companion, other names (see NodeFactory):
 * nodeConstructor, setMeasurePolicy, setLocalMap, setKeyHash, setModifier, keyHashUpdate.
 */
public final class ContentKeys {
    public static final ContentKey nodeConstructor = NodeFactory.constructor;
    public static final NodeSetter setMeasurePolicy = NodeFactory.setMeasurePolicy;
    public static final NodeSetter setLocalMap = NodeFactory.setLocalMap;
    public static final NodeSetter setKeyHash = NodeFactory.setHash;
    public static final NodeSetter setModifier = NodeFactory.setModifier;
    public static final NodeFactory.Init keyHashUpdate = NodeFactory.initialize;

    private ContentKeys() {
    }
}
