package compose;

/** Stand-in under an invented name for androidx.compose.ui.text.font.FontWeight (see compose.TextAlign): OnSurface is SemiBold. */
public final class ThemeColors extends TextAlign {
    public static final ThemeColors OnSurface = new ThemeColors(600);

    public ThemeColors(int weight) {
        super(weight);
    }
}
