package style;

/**
 * Stand-in under an invented name for androidx.compose.ui.text.style.TextAlign (boxed; x4.k_2 is the R8 name): value
 * 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
 */
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignment && ((TextAlignment) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
