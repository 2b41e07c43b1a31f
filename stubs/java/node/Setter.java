package node;

/** Stand-in under an invented name for a ComposeUiNode setter's type ((node, value) -> Unit); see node.NodeSetter. */
public interface Setter extends r8.e_2 {
}
