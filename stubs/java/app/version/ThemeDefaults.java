package app.version;

/**
 * Stand-in under an invented name for the members of androidx.compose.ui.node.ComposeUiNode.Companion (the same
 * objects as node.NodeSetters): nodeFactory Constructor, setMeasureRule SetMeasurePolicy, setLocals
 * SetResolvedCompositionLocals, setKeyHash SetCompositeKeyHash, attachCheck ApplyOnDeactivatedNodeAssertion,
 * setModifier SetModifier.
 */
public final class ThemeDefaults {
    public static final AppVersion nodeFactory = AppVersion.INSTANCE;
    public static final node.NodeSetter setMeasureRule = node.NodeSetters.SET_POLICY;
    public static final node.NodeSetter setLocals = node.NodeSetters.SET_LOCALS;
    public static final node.NodeSetter setKeyHash = node.NodeSetters.SET_KEY_HASH;
    public static final node.HashSetter attachCheck = node.NodeSetters.INIT;
    public static final node.NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;

    private ThemeDefaults() {
    }
}
