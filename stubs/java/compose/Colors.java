package compose;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Color.Companion: Unspecified (packed value 16). */
public final class Colors {
    public static final long Unspecified = 16L;

    private Colors() {
    }
}
