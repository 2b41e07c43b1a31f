package z0;

/** Stand-in under an R8 name for a static holder whose field a the users only read (an empty shared array). */
public final class p0_2 {
    public static final Object[] a = new Object[0];
}
