package focus;

/**
 * Stand-in under an invented name for androidx.compose.ui.focus.FocusInvalidationManager: the focus target nodes
 * and focus event nodes scheduled for invalidation, and the owner.
 */
public class TraversalState {
    public final sets.IndexedSet targetNodes;
    public final sets.IndexedSet eventNodes;
    public final NodeOwner owner;
    /** Whether an invalidation pass is scheduled. */
    public boolean scheduled;

    public TraversalState(sets.IndexedSet targetNodes, sets.IndexedSet eventNodes, NodeOwner owner) {
        this.targetNodes = targetNodes;
        this.eventNodes = eventNodes;
        this.owner = owner;
    }
}
