package e8;

/** Stand-in under an R8 name for kotlin.Pair: Q is first, R is second (the same values as values.Pair's fields). */
public final class g_2 extends values.Pair {
    public final Object Q;
    public final Object R;

    public g_2(Object first, Object second) {
        super(first, second);
        this.Q = first;
        this.R = second;
    }
}
