package app.ui;

/** Stand-in under an invented name for androidx.compose.ui.Modifier.Companion: INSTANCE (app.ui.modifier.Modifier.Companion). */
public final class EmptyModifier {
    public static final app.ui.modifier.Modifier.Empty INSTANCE = app.ui.modifier.Modifier.Companion;

    private EmptyModifier() {
    }
}
