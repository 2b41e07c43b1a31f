package ui;

/** Stand-in under an invented name for androidx.compose.ui.Modifier.Companion (see ui.EmptyModifier): INSTANCE, instance. */
public final class ModifierCompanion extends EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;

    private ModifierCompanion() {
    }
}
