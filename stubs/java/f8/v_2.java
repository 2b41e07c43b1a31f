package f8;

/** Stand-in under an R8 name for kotlin.collections.EmptyMap: Q is the one empty, read-only map. */
public final class v_2 extends java.util.AbstractMap implements java.io.Serializable {
    public static final v_2 Q = new v_2();

    private v_2() {
    }

    @Override
    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }
}
