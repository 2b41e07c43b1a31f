package app.theme;

/**
 * The app's status colours (packed sRGB Colors): accent the app's blue (0xFF159BFF, as UpdateScreenKt.accentColor
 * and MaterialBlocks.ACCENT_COLOR), error the material error red (0xFFF2B8B5, the dark scheme's error), success
 * green (0xFF4CAF50).
 */
public final class AppColors {
    public static final long accent = androidx.compose.material3.MaterialBlocks.ACCENT_COLOR;
    public static final long error = 0xFFF2B8B5L << 32;
    public static final long success = 0xFF4CAF50L << 32;

    private AppColors() {
    }
}
