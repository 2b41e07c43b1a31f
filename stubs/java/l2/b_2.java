package l2;

import kotlin.coroutines.Continuation;

/**
 * Stand-in under an R8 name for the frame awaiter of androidx.compose.runtime.BroadcastFrameClock: b is the
 * onFrame callback, a the real Continuation resumed with its result.
 */
public final class b_2 {
    public final r8.c_2 b;
    public Continuation a;

    /**
     * Has no resume, unlike the runtime's awaiter.
     */
    public b_2(r8.c_2 onFrame, Continuation continuation) {
        this.b = onFrame;
        this.a = continuation;
    }
}
