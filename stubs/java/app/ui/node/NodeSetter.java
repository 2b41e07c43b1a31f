package app.ui.node;

/**
 * Stand-in under an invented name for the ComposeUiNode setter functions ((node, value) -> Unit, a Function2); the
 * instances are in NodeFactory and hand on to b4.e_2.
 */
public interface NodeSetter extends r8.e_2 {
}
