package app.fonts;

/** Stand-in for androidx.compose.ui.text.font.FontWeight under another name (as q4.k_2): HEADING is SemiBold (600). */
public class FontWeight extends q4.k_2 {
    public static final FontWeight HEADING = new FontWeight(600);

    public FontWeight(int weight) {
        super(weight);
    }
}
