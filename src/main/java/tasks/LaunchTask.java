/*
 * Each instance runs as a resumable loop: f makes a fresh copy through m and starts it with p, and
 * label keeps its place across suspensions. Kind 12 goes to tick, which writes the time into
 * second (a runtime.LongState); every other kind runs the refresh loop, which stores the result of
 * invoking first (a functions.Action) into second (a runtime.StateBox). Both loops end only when a
 * delay does not return, as when the coroutine is cancelled.
 */
package tasks;

/**
 * A task of AppScreens launched as an effect. Kind 15 (DiagnosticsSection) keeps the shown diagnostic log fresh:
 * it reads the log again through the captured action once a second (the interval is this file's choice: the
 * decompiled body did not survive) for as long as the section is in composition. Kind 12 (RecordingStatus) ticks
 * the recording clock: it stores the monotonic time (SystemClock.elapsedRealtime) in the captured clock state once a
 * second (again this file's interval) while it runs.
 */
public final class LaunchTask extends k8.j_2 implements functions.BiCallback {
    public final Object first;
    public final Object second;
    public final int kind;
    /**
     * The resume point: 0 on the first call to p, 1 after any delay; any other value makes p
     * throw.
     */
    public int label;

    public LaunchTask(Object first, Object second, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override // k8.j_2
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation continuation, Object obj) {
        // A fresh instance per launch, so each run starts at label 0 while first, second and kind
        // are shared references.
        return new LaunchTask(this.first, this.second, continuation, this.kind);
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        // Starts the new copy with e8.n_2.a as its first result.
        return ((LaunchTask) m((kotlin.coroutines.Continuation) obj2, obj)).p(e8.n_2.a);
    }

    @Override // k8.j_2
    public final Object p(Object result) {
        // Kind 12 is tested before label, so its own switch also handles resumes.
        if (this.kind == 12) {
            return tick(result);
        }
        switch (this.label) {
            case 0:
                u8.a_2.a0(result);
                break;
            case 1:
                // Resumed after a delay: the refreshed value is stored, then the loop below waits
                // again, so each wait is followed by exactly one store and the first store comes
                // one second after the start.
                u8.a_2.a0(result);
                ((runtime.StateBox) this.second).setValue(((functions.Action) this.first).invoke());
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            this.label = 1;
            // When the delay suspends, its marker is returned and the next resume enters at label
            // 1 above; when it returns at once, the store below runs and the loop waits again.
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == j8.a_2.COROUTINE_SUSPENDED) {
                return j8.a_2.COROUTINE_SUSPENDED;
            }
            ((runtime.StateBox) this.second).setValue(((functions.Action) this.first).invoke());
        }
    }

    /** Kind 12: the clock tick loop. */
    private Object tick(Object result) {
        switch (this.label) {
            case 0:
            case 1:
                u8.a_2.a0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The time is written before the first wait, so the clock has a value as soon as the loop
        // starts and a new one after each second.
        while (true) {
            ((runtime.LongState) this.second).setLongValue(android.os.SystemClock.elapsedRealtime());
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == j8.a_2.COROUTINE_SUSPENDED) {
                return j8.a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
