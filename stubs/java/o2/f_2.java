package o2;

/**
 * Stand-in under an R8 name for a merged static holder: n is AndroidFontUtils.getAndroidTypefaceStyle(FontWeight,
 * FontStyle), g is check(value) { message }, m is ConstraintsKt.Constraints(minW, maxW, minH, maxH).
 */
public final class f_2 {
    private f_2() {
    }

    /** The android.graphics.Typeface style for a weight (bold from 600) and a FontStyle (1 = italic). */
    public static int n(androidx.compose.ui.text.font.FontWeight weight, int fontStyle) {
        boolean bold = weight != null && weight.getWeight() >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) {
            return android.graphics.Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return android.graphics.Typeface.BOLD;
        }
        return italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    /** check(value): throws IllegalStateException(message) when value is false. */
    public static void g(String message, boolean value) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }

    /** ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight), packed as y4.a_2 packs it. */
    public static long m(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return y4.a_2.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
