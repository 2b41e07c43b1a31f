package e2;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.layout item intervals (MutableIntervalList): a add
 * (count, content); also the key/content pair a lazy item provider is made of (b, c).
 */
public class k_2 {
    public final java.util.List<Object[]> a = new java.util.ArrayList<>();
    public final Object b;
    public final Object c;

    public k_2() {
        this(null, null);
    }

    public k_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }

    /** addInterval(size, value). */
    public void a(int size, Object value) {
        // Sizes of zero and below are stored too, while Compose's addInterval skips a size of 0
        // and rejects negative ones.
        a.add(new Object[]{size, value});
    }
}
