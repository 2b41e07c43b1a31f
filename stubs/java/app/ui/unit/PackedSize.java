package app.ui.unit;

/** Stand-in under an invented name for androidx.compose.ui.unit.DpSize's getters: width (high 32 bits) and height (low) in dp. */
public final class PackedSize {
    private PackedSize() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
