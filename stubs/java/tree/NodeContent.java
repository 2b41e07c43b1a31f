package tree;

/** Stand-in under an invented name for androidx.compose.ui.node.LayoutNode as a node chain's owner: holder, parent. */
public class NodeContent {
    public NodeHolder holder;
    public NodeContent parent;

    public NodeContent getParent() {
        return parent;
    }
}
