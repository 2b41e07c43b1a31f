package semantics;

/** Stand-in under an invented name for androidx.compose.ui.semantics.SemanticsActions (j4.k_2): OnClick. */
public final class SemanticsActions {
    public static final j4.v_2 OnClick = j4.k_2.l;

    private SemanticsActions() {
    }
}
