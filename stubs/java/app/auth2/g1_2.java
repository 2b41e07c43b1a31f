package app.auth2;

/**
 * Stand-in under a renamed-package R8 name for androidx.compose.ui.node.NodeChain: c the outer coordinator, e the
 * head node, f the tail node (its T the aggregate child kind set, none here).
 */
public class g1_2 {
    public final b4.s_2 c = new b4.s_2();
    public final b3.q_2 f = c.H0;
    public b3.q_2 e = f;
}
