package app.ui;

/** Stand-in under an invented name for androidx.compose.ui.Alignment.Companion: origin is TopStart. */
public final class Placements {
    public static final app.ui.modifier.Alignment origin = app.ui.modifier.Alignment.DEFAULT;

    private Placements() {
    }
}
