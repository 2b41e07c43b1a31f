package app.compose.node;

/** Stand-in under an invented name for ComposeUiNode.Constructor's type (a Function0); the instance is NodeFactories.constructor. */
public interface NodeFactory extends r8.a_2 {
}
