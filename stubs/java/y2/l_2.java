package y2;

/**
 * Stand-in under an R8 name for an R8-merged one-argument lambda class without captures (kind selects). Kinds 12,
 * 16, 27, 28 and 29 are semantics blocks (Modifier.semantics properties) whose properties were not recovered: they
 * set none, so the element keeps its own label. The bodies of the other kinds were not recovered.
 */
public final class l_2 implements r8.c_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver) {
        switch (kind) {
            case 12:
            case 16:
            case 27:
            case 28:
            case 29:
                return e8.n_2.a;
            default:
                throw new UnsupportedOperationException("y2.l_2 kind " + kind + ": body not recovered");
        }
    }
}
