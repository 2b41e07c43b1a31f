/*
 * Clock2 implemented as a method reference to System.nanoTime. The shared NANO_TIME instance boxes
 * the current nanoTime as a Long on each invoke.
 */
package app.tracking;

import functions.Clock2;
import runtime.MethodReference;

public final class NanoTimeSource extends MethodReference implements Clock2 {

    public static final NanoTimeSource NANO_TIME = new NanoTimeSource(0, 0, System.class, "nanoTime", "nanoTime()J");

    public NanoTimeSource(int arity, int flags, Class owner, String name, String signature) {
        super(arity, flags, owner, name, signature);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.nanoTime());
    }
}
