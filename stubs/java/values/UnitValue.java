package values;

/** Stand-in under an invented name for kotlin.Unit: the one value that the decompiled lambdas return (like e8.n_2). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
