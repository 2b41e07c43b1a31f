package y2;

/**
 * Stand-in under an R8 name for an R8-merged no-argument lambda class over one object (kind selects): 6 reloads the
 * records gallery from the hub (GalleryRecords.refresh, the records top bar's refresh action).
 */
public final class b_2 implements r8.a_2 {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 6:
                ((app.records.GalleryRecords) target).refresh();
                return e8.n_2.a;
            default:
                throw new UnsupportedOperationException("y2.b_2 kind " + kind + ": body not recovered");
        }
    }
}
