package text;

/** Stand-in under an invented name for androidx.compose.ui.text.font.FontWeight with its Companion's values. */
public final class Weight extends androidx.compose.ui.text.font.FontWeight {
    public static final Weight MEDIUM = new Weight(500);
    public static final Weight SEMI_BOLD = new Weight(600);
    public static final Weight BOLD = new Weight(700);

    public Weight(int weight) {
        super(weight);
    }
}
