package app.input;

/** Stand-in under an invented name for the constants of androidx.compose.ui.unit.IntSize: ZERO is IntSize.Zero (packed). */
public final class SizeConstants {
    public static final long ZERO = 0L;

    private SizeConstants() {
    }
}
