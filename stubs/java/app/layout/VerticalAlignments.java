package app.layout;

/** Stand-in under an invented name for androidx.compose.ui.Modifier.Companion (the empty modifier, app.ui.modifier.Modifier.Empty): INSTANCE. */
public interface VerticalAlignments extends Rotation {
    app.ui.modifier.Modifier.Empty INSTANCE = app.ui.modifier.Modifier.Companion;
}
