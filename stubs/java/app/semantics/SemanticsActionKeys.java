package app.semantics;

/** Stand-in under an invented name for androidx.compose.ui.semantics.SemanticsActions (j4.k_2): ON_CLICK. */
public final class SemanticsActionKeys {
    public static final SemanticsKey ON_CLICK = new SemanticsKey(j4.k_2.l);

    private SemanticsActionKeys() {
    }
}
