package text;

/** Stand-in under an invented name for androidx.compose.ui.text.font.FontFamily.Companion: MONO is Monospace. */
public final class Fonts {
    public static final FontGroup MONO = new FontGroup("monospace");

    private Fonts() {
    }
}
