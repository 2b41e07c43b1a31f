package compose;

/** Stand-in under an invented name for androidx.compose.ui.text.font.FontWeight.Companion (see compose.TextAlign): medium. */
public final class ColorTokens {
    public static final TextAlign medium = new TextAlign(500);

    private ColorTokens() {
    }
}
