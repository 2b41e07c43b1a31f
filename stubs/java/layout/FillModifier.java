package layout;

/** Stand-in under an invented name for RowScope/ColumnScope.weight on the empty modifier (fill true). */
public final class FillModifier {
    private FillModifier() {
    }

    /** Modifier.weight(weight). */
    public static WeightElement weight(float weight) {
        // No check that weight is above zero; Compose's weight throws for that.
        return new WeightElement(weight, true);
    }
}
