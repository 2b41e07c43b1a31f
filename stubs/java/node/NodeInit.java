package node;

/** Stand-in under an invented name for ComposeUiNode.ApplyOnDeactivatedNodeAssertion's type; see node.HashSetter. */
public interface NodeInit extends r8.c_2, r8.e_2 {
}
