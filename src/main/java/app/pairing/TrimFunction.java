/*
 * Function object with a shared TRIM instance; g casts its argument to String, applies a9.h_2.g0,
 * and returns the result as a String.
 */
package app.pairing;

public final class TrimFunction extends s8.h_2 implements r8.c_2 {
    public static final TrimFunction TRIM = new TrimFunction(1, 1, a9.h_2.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;");

    public TrimFunction(int arity, int i, Class owner, String name, String signature) {
        super(arity, i, owner, name, signature);
    }

    @Override
    public final Object g(Object obj) {
        return a9.h_2.g0((String) obj).toString();
    }
}
