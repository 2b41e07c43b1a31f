package app.nodes;

/** Stand-in under an invented name for a text field's layout info: node is its source node (or null). */
public class LayoutInfo {
    public NodeInfo node;
}
