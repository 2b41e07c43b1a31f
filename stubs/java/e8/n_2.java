package e8;

/** Stand-in under an R8 name for kotlin.Unit: the one value that the decompiled lambdas return. */
public final class n_2 {
    /**
     * A separate object from kotlin.Unit.INSTANCE, so an identity check against the real Unit
     * fails.
     */
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
