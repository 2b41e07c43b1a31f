package app.ui.node;

/** Stand-in under an invented name for ComposeUiNode.Constructor's type (a Function0); the instance is ContentKeys.nodeConstructor. */
public interface ContentKey extends NodeConstructor {
}
