package b4;

/** Stand-in under an R8 name for androidx.compose.ui.node.DelegatableNode (b3.q_2, Modifier.Node, is one). */
public interface i_2 {
}
