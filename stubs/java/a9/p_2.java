package a9;

/** Stand-in under an R8 name for a frame callback R8 merged from several lambdas (kind 23: writes each animated value into a float state). */
public final class p_2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;

    public p_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value, Object velocity) {
        if (kind == 23) {
            ((l2.d1_2) target).h(((Number) value).floatValue());
            return kotlin.Unit.INSTANCE;
        }
        // Kinds other than 23 throw here, where the app's lambda runs every kind.
        throw new UnsupportedOperationException("a9.p_2 kind " + kind + ": body not recovered");
    }
}
