package semantics;

/**
 * Stand-in under an invented name for androidx.compose.ui.semantics.SemanticsProperties: the keys (j4.v_2) the code
 * sets: ToggleableState, ContentDataType, ContentDataValue.
 */
public final class SemanticsProperties {
    public static final j4.v_2 ToggleableState = new j4.v_2("ToggleableState");
    public static final j4.v_2 ContentDataType = new j4.v_2("ContentDataType");
    public static final j4.v_2 ContentDataValue = new j4.v_2("ContentDataValue");

    private SemanticsProperties() {
    }
}
