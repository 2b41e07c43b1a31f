package j4;

/** Stand-in under an R8 name for androidx.compose.ui.semantics.SemanticsNode: d its configuration. */
public class o_2 {
    public final l_2 d;

    public o_2(l_2 config) {
        this.d = config;
    }
}
