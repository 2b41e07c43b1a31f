package e8;

/** Stand-in under an invented name for kotlin.Unit: the one value that the decompiled lambdas return (like e8.n_2). */
public final class UnitValue {
    /**
     * A separate object from kotlin.Unit.INSTANCE, so an identity check against the real Unit
     * fails.
     */
    public static final UnitValue a = new UnitValue();
    public static final UnitValue INSTANCE = a;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
