package app.ui;

/** Stand-in under an invented name for androidx.compose.ui.node.LayoutNode as a DepthSortedSet holds it: isAttached, getDepth. */
public interface DepthNode {
    boolean isAttached();

    int getDepth();
}
