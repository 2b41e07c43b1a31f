package app.semantics;

/**
 * Stand-in under an invented name for androidx.compose.ui.semantics.SemanticsPropertiesKt: actionLabels (the
 * delegated-property table the compiler made; no code reads its entries) and setContentDescription (j4.u_2.b).
 */
public final class SemanticsHelpers {
    public static final app.reflect.PropertyHandle[] actionLabels = new app.reflect.PropertyHandle[1];

    private SemanticsHelpers() {
    }

    /** contentDescription = description. */
    public static void setContentDescription(SemanticsReceiver receiver, String description) {
        receiver.a(j4.u_2.CONTENT_DESCRIPTION, java.util.Collections.singletonList(description));
    }
}
