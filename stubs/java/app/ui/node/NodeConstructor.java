package app.ui.node;

/**
 * Stand-in under an invented name for ComposeUiNode.Constructor's type (a Function0 making a layout node); the
 * instance is NodeFactory.constructor, which hands on to b4.f_2.b.
 */
public interface NodeConstructor extends r8.a_2 {
}
