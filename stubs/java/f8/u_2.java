package f8;

/** Stand-in under an R8 name for kotlin.collections.EmptyList: Q is the one empty, read-only list. */
public final class u_2 extends java.util.AbstractList implements java.util.RandomAccess, java.io.Serializable {
    /**
     * Deserializing gives a new instance, unlike Kotlin's EmptyList singleton.
     */
    public static final u_2 Q = new u_2();

    private u_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
