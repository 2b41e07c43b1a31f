package j4;

/** Stand-in under an R8 name for androidx.compose.ui.semantics.SemanticsActions: the action keys the code sets. */
public final class k_2 {
    public static final v_2 l = new v_2("OnClick");
    public static final v_2 y = new v_2("PageUp");
    public static final v_2 z = new v_2("PageLeft");
    public static final v_2 A = new v_2("PageDown");
    public static final v_2 B = new v_2("PageRight");

    private k_2() {
    }
}
