package values;

/**
 * Stand-in under an invented name for kotlin.Pair with its fields first and second. It is the base of the other
 * Pair names (e8.g_2, core.Pair, tuples.Pair), so a pair made under one name reads under another.
 */
public class Pair implements java.io.Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** kotlin.Pair.toList. */
    public final java.util.List toList() {
        return kotlin.collections.CollectionsKt.listOf(new Object[]{first, second});
    }

    /** The real kotlin.Pair with the same values, for library calls that take one. */
    public final kotlin.Pair toKotlinPair() {
        return new kotlin.Pair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair that = (Pair) other;
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
