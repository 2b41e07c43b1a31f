package b4;

/** Stand-in under an R8 name for androidx.compose.ui.node.NodeCoordinator: H0 its tail node, P localToRoot (packed Offset). */
public class s_2 {
    public b3.q_2 H0 = new b3.q_2();

    /** localToRoot: a detached coordinator has no position of its own, so the offset is kept. */
    public long P(long offset) {
        return offset;
    }
}
