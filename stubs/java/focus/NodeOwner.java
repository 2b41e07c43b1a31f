package focus;

/** Stand-in under an invented name for androidx.compose.ui.focus.FocusOwnerImpl: root (getRoot) is activeFocusTargetNode (none here), reset clears it. */
public class NodeOwner {
    public LayoutNode root;

    public LayoutNode getRoot() {
        return root;
    }

    /** Clears the active focus target. */
    public void reset() {
        root = null;
    }
}
