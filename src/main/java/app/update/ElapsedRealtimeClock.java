/*
 * Single shared callable whose a() returns SystemClock.elapsedRealtime(), milliseconds since boot
 * including deep sleep, boxed as a Long. The constructor arguments name that zero-argument method
 * and its JVM signature, which returns long.
 */
package app.update;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends s8.h_2 implements r8.a_2 {
    public static final ElapsedRealtimeClock ELAPSED_REALTIME_CLOCK = new ElapsedRealtimeClock(0, 0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J");

    public ElapsedRealtimeClock(int arity, int flags, Class owner, String name, String signature) {
        super(arity, flags, owner, name, signature);
    }

    @Override
    public final Object a() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }


}
