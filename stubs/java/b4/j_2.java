package b4;

/** Stand-in under an R8 name for androidx.compose.ui.node.DelegatingNode: f0 the first delegate. */
public class j_2 extends b3.q_2 {
    public b3.q_2 f0;
}
