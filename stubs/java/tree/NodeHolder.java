package tree;

/** Stand-in under an invented name for androidx.compose.ui.node.NodeChain: head and tail of a layout node's nodes. */
public class NodeHolder {
    public ui.Modifier head;
    public ui.Modifier tail;
}
