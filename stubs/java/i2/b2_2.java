package i2;

/**
 * Stand-in under an R8 name for an R8-merged no-argument lambda class (kind selects): 29 is the initial value of the
 * record player's saveable overlay flag, a mutable state that starts true (the controls show when a record opens and
 * hide on their own while it plays). The bodies of other kinds were not recovered.
 */
public final class b2_2 implements r8.a_2 {
    public final int kind;

    public b2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 29) {
            return l2.p_2.w(Boolean.TRUE);
        }
        throw new UnsupportedOperationException("i2.b2_2 kind " + kind + ": body not recovered");
    }
}
