package m4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text's CacheTextLayoutInput: the key of TextMeasurer's layout
 * cache, equal when the layout inputs are (a the input).
 */
public final class k_2 {
    public final k0_2 a;

    public k_2(k0_2 textLayoutInput) {
        this.a = textLayoutInput;
    }

    @Override
    public boolean equals(Object other) {
        // Equality covers the whole input, colour included, unlike Compose's cache key, which
        // ignores style attributes that leave layout unchanged.
        return other instanceof k_2 && a.equals(((k_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
