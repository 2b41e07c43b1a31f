package tuples;

/** Stand-in under an invented name for kotlin.Pair: a thin name for values.Pair (fields first and second). */
public class Pair extends values.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
