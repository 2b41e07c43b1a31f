package ui;

/**
 * Stand-in under an invented name for androidx.compose.ui.Alignment.Companion, other names (see ui.Alignment):
 * CENTER and boxAlign Center, primaryHorizontal CenterHorizontally, secondaryHorizontal Start, rowAlign
 * CenterVertically.
 */
public final class Alignments {
    public static final BoxAlign CENTER = Alignment.CENTER;
    public static final BoxAlign boxAlign = Alignment.CENTER;
    public static final HorizontalAlignment primaryHorizontal = Alignment.HORIZONTAL_CENTER;
    public static final HorizontalAlignment secondaryHorizontal = Alignment.HORIZONTAL_START;
    public static final VerticalAlignment rowAlign = Alignment.VERTICAL_CENTER;

    private Alignments() {
    }
}
