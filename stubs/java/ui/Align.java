/*
 * Types, modifiers and coroutine helpers below mostly follow the Compose and Kotlin classes they
 * are named after; comments appear only where one behaves otherwise.
 */
package ui;

/** Stand-in under an invented name for androidx.compose.ui.Alignment.Companion, upper-case names (see ui.Alignment). */
public final class Align {
    public static final BoxAlign TOP_START = Alignment.TOP_START;
    public static final BoxAlign CENTER = Alignment.CENTER;
    public static final HorizontalAlignment START = Alignment.HORIZONTAL_START;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = Alignment.HORIZONTAL_CENTER;
    public static final VerticalAlignment TOP = Alignment.VERTICAL_TOP;
    public static final VerticalAlignment CENTER_VERTICALLY = Alignment.VERTICAL_CENTER;

    private Align() {
    }
}
