package compose;

/**
 * Stand-in under an invented name for androidx.compose.ui.text.font.FontWeight (q4.k_2 is the R8 name): weight is
 * 1..1000 (400 normal, 700 bold). HEADING is SemiBold, EMPHASIS Bold, REGULAR Normal.
 */
public class TextAlign {
    public static final TextAlign REGULAR = new TextAlign(400);
    public static final TextAlign HEADING = new TextAlign(600);
    public static final TextAlign EMPHASIS = new TextAlign(700);

    public final int weight;

    /**
     * No range check here; Compose's FontWeight throws IllegalArgumentException outside 1..1000.
     */
    public TextAlign(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlign && ((TextAlign) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
