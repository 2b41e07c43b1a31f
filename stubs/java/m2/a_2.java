package m2;

/** Stand-in under an R8 name for a persistent (immutable) map wrapper of androidx.compose.runtime: a the backing map. */
public final class a_2 {
    public final Object a;

    public a_2(Object map) {
        this.a = map;
    }
}
