/*
 * Exposes System.nanoTime as a shared no-argument function object; each invoke returns the current
 * nanosecond reading boxed as a Long.
 */
package app.drift;

import app.function.Function0;
import app.lambda.FunctionReferenceBase;

public final class NanoTimeSource extends FunctionReferenceBase implements Function0 {
    /**
     * The arguments describe a zero-arity reference to System.nanoTime.
     */
    public static final NanoTimeSource INSTANCE = new NanoTimeSource(0, 0, System.class, "nanoTime", "nanoTime()J");

    public NanoTimeSource(int arity, int flags, Class owner, String name, String signature) {
        super(arity, flags, owner, name, signature);
    }

    @Override
    public final Object invoke() {
        return System.nanoTime();
    }
}
