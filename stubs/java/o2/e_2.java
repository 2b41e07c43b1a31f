package o2;

/** Stand-in under an R8 name for androidx.compose.runtime.KeyInfo: a the group key, b the object key (or null), c the slot location, d the node count, e the index. */
public final class e_2 {
    public final int a;
    public final Object b;
    public final int c;
    public final int d;
    public final int e;

    public e_2(int key, Object objectKey, int location, int nodes, int index) {
        this.a = key;
        this.b = objectKey;
        this.c = location;
        this.d = nodes;
        this.e = index;
    }
}
