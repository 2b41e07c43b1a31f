package app.auth2;

/** Stand-in under an invented name for ComposeUiNode.Constructor's type (a Function0); see app.ui.node.NodeConstructor. */
public interface NodeConstructor extends app.ui.node.NodeConstructor {
}
