package ui;

/** Stand-in under an invented name for androidx.compose.ui.Alignment.Companion (see ui.Alignment): Center. */
public final class AlignmentValues {
    public static final BoxAlign Center = Alignment.CENTER;

    private AlignmentValues() {
    }
}
