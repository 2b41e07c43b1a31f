package a3;

/** Stand-in under an R8 name for a Compose composition group entry: a key, b its source info, c the group index. */
public final class c_2 {
    public final int a;
    public final p_2 b;
    public final Integer c;

    public c_2(int key, p_2 info, Integer groupIndex) {
        this.a = key;
        this.b = info;
        this.c = groupIndex;
    }
}
