package core;

/** Stand-in under an invented name for kotlin.Pair: a thin name for values.Pair (fields first and second). */
public final class ValuePair extends values.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
