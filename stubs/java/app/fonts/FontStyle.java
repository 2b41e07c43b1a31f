package app.fonts;

/** Stand-in for androidx.compose.ui.text.font.FontWeight under another name (as q4.k_2): strong is SemiBold (600). */
public class FontStyle extends q4.k_2 {
    public static final FontStyle strong = new FontStyle(600);

    public FontStyle(int weight) {
        super(weight);
    }
}
