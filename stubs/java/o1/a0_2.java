package o1;

/** Stand-in under an R8 name for the cached content of one lazy-layout item: a its key, c its last known index. */
public final class a0_2 {
    public final Object a;
    public int c;

    public a0_2(Object key, int index) {
        this.a = key;
        this.c = index;
    }
    /** The item's composed content, dropped when the item is disposed. */
    public Object d;
}
