package nodes;

/** Stand-in under an invented name for ComposeUiNode.Constructor's type (a Function0); the instance is node.NodeFactory. */
public interface Updaters extends r8.a_2 {
}
