package app.semantics;

/** Stand-in under an invented name for androidx.compose.ui.semantics.SemanticsProperties: DISABLED, STATE_DESCRIPTION. */
public final class SemanticsKeys {
    public static final SemanticsKey DISABLED = new SemanticsKey(new j4.v_2("Disabled"));
    public static final SemanticsKey STATE_DESCRIPTION = new SemanticsKey(new j4.v_2("StateDescription"));

    private SemanticsKeys() {
    }
}
