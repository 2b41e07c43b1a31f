package collections;

/**
 * Stand-in under an invented name for androidx.compose.material.icons.filled.CloseKt: closeIcon is its cached
 * Icons.Filled.Close vector (built by the first user, then reused).
 */
public final class NalParser {
    /** The Filled.Close icon once built. */
    public static vector.ImageVector closeIcon;

    private NalParser() {
    }
}
