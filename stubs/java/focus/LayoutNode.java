package focus;

/**
 * Stand-in under an invented name for androidx.compose.ui.focus.FocusTargetNode (a Modifier.Node): head is the node
 * itself as the start of its chain walk (Modifier.Node.node), status its focus state. The view renderer has no focus
 * system, so no node here is ever attached.
 */
public class LayoutNode extends ui.Modifier {
    public final ui.Modifier head = this;
    public NodeStatus status = NodeStatus.Inactive;

    public NodeStatus getStatus() {
        return status;
    }

    /** invalidateFocusTarget of the ancestors: nothing to redo without a focus system. */
    public void invalidateAncestors() {
    }

    /** A value copied into a new box (the boxed value itself: boxes are immutable). */
    public static Object copyOf(Object value) {
        return value;
    }
}
