package c1;

/**
 * Stand-in under an R8 name for an R8-merged one-argument lambda class over one object (kind selects): 4 is the
 * camera screen's handler of a saved recording's Open: the record id goes on to the callback the screen was given
 * (a). The bodies of other kinds were not recovered.
 */
public final class c1_2 implements r8.c_2, functions.Callback {
    public final Object a;
    public final int kind;

    public c1_2(Object first, int kind) {
        this.a = first;
        this.kind = kind;
    }

    @Override
    public Object g(Object param) {
        if (kind != 4) {
            throw new UnsupportedOperationException("c1.c1_2 kind " + kind + ": body not recovered");
        }
        return ((r8.c_2) a).g(param);
    }
}
