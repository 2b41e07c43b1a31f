package p7;

import android.os.SystemClock;

/** Stand-in under an R8 name for a merged Function0 class; X is the elapsed-time source (a returns elapsedRealtime ms as a Long). */
public final class p_2 implements r8.a_2 {
    public static final p_2 X = new p_2();

    private p_2() {
    }

    @Override
    public Object a() {
        return SystemClock.elapsedRealtime();
    }
}
