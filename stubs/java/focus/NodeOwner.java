package focus;

/** Stand-in under an invented name for androidx.compose.ui.focus.FocusOwnerImpl: getRoot is activeFocusTargetNode (none here). */
public class NodeOwner {
    public LayoutNode activeNode;

    public LayoutNode getRoot() {
        return activeNode;
    }
}
