package j4;

/** Stand-in under an R8 name for androidx.compose.ui.semantics.SemanticsProperties: J is the Selected key. */
public final class s_2 {
    /** SemanticsProperties.Selected. */
    public static final v_2 J = new v_2("Selected");

    private s_2() {
    }
}
