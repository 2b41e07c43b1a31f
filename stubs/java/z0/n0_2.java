package z0;

/** Stand-in under an R8 name for androidx.collection's internal EmptyArray holder: a is the shared empty Object[]. */
public final class n0_2 {
    public static final Object[] a = new Object[0];

    private n0_2() {
    }
}
