package ui;

/**
 * Stand-in under an invented name for androidx.compose.ui.Modifier.Node (b3.q_2), with the field names its one user
 * reads in a node-chain walk: attached (isAttached, b3.q_2.d0), next (the node the walk goes to, parent-wards,
 * b3.q_2.U), mask (the node's kind set, b3.q_2.S), aggregateChildMask (b3.q_2.T). The view renderer attaches no
 * node chains, so neither set of fields is ever set and a walk ends at once.
 */
public abstract class Modifier extends b3.q_2 {
    public boolean attached;
    public Modifier next;
    public int mask;
    public int aggregateChildMask;
}
