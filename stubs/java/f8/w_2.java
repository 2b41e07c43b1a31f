package f8;

/** Stand-in under an R8 name for kotlin.collections.EmptySet: Q is the one empty, read-only set. */
public final class w_2 extends java.util.AbstractSet implements java.io.Serializable {
    public static final w_2 Q = new w_2();

    private w_2() {
    }

    @Override
    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
