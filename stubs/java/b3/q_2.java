package b3;

/**
 * Stand-in under an R8 name for androidx.compose.ui.Modifier.Node: Q the node itself, U the parent, V the child, S the
 * kind set, T the aggregate child kind set, d0 whether it is attached. The view renderer attaches no node chains, so
 * a node stays detached (the walks over it end at once).
 */
public class q_2 implements b4.i_2 {
    /**
     * Modifier.Node's onAttach and onDetach have no counterpart here.
     */
    public q_2 Q = this;
    public q_2 U;
    public q_2 V;
    public int S;
    public int T;
    public boolean d0;
}
