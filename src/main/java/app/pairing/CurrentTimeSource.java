/*
 * Supplies the current wall-clock time in milliseconds, boxed, through one shared instance that
 * callers invoke as a no-argument function.
 */
package app.pairing;

public final class CurrentTimeSource
extends s8.h_2
implements r8.a_2 {
    public static final CurrentTimeSource CURRENT_TIME = new CurrentTimeSource(0, 0, System.class, "currentTimeMillis", "currentTimeMillis()J");

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }

    public CurrentTimeSource(int arity, int flags, Class clazz, String name, String signature) {
        super(arity, flags, clazz, name, signature);
    }
}
