package j4;

/** Stand-in under an R8 name for androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds: a the node. */
public class p_2 {
    public final o_2 a;

    public p_2(o_2 node) {
        this.a = node;
    }
}
