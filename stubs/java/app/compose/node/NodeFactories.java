package app.compose.node;

/**
 * Stand-in under an invented name for androidx.compose.ui.node.ComposeUiNode.Companion (b4.f_2): constructor,
 * setMeasurePolicy, setLocals, setKeyHash, setModifier, deferredUpdate (ApplyOnDeactivatedNodeAssertion); see
 * app.ui.node.NodeFactory, whose setters these are.
 */
public final class NodeFactories {
    public static final NodeFactory constructor = () -> b4.f_2.b.a();
    public static final app.ui.node.NodeSetter setMeasurePolicy = app.ui.node.NodeFactory.setMeasurePolicy;
    public static final app.ui.node.NodeSetter setLocals = app.ui.node.NodeFactory.setLocalMap;
    public static final app.ui.node.NodeSetter setKeyHash = app.ui.node.NodeFactory.setHash;
    public static final app.ui.node.NodeSetter setModifier = app.ui.node.NodeFactory.setModifier;
    public static final app.ui.node.NodeFactory.Init deferredUpdate = app.ui.node.NodeFactory.initialize;

    private NodeFactories() {
    }
}
