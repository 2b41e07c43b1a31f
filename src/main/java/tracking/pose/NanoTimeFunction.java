/*
 * Function reference bound to System.nanoTime, exposed as one shared instance that implements both
 * Clock2 interfaces.
 */
package tracking.pose;

import r8.Clock2;
import s8.FunctionReferenceBase;

public final class NanoTimeFunction extends FunctionReferenceBase implements Clock2, app.time.Clock2 {
    public static final NanoTimeFunction INSTANCE = new NanoTimeFunction(0, 0, System.class, "nanoTime", "nanoTime()J");

    public NanoTimeFunction(int arity, int flags, Class owner, String name, String signature) {
        super(arity, flags, owner, name, signature);
    }

    @Override
    public final Object invoke() {
        // Returns a boxed Long from System.nanoTime on each call; the value is monotonic and is
        // not wall-clock time.
        return System.nanoTime();
    }
}
