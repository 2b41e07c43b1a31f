package c9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in under an R8 name for the merged statics of kotlinx.coroutines (BuildersKt, DelayKt, JobKt,
 * CoroutineScopeKt): r is launch, g is delay, f is coroutineScope, v is runBlocking, q is isActive.
 */
public final class z_2 {
    private z_2() {
    }

    /** launch$default: bit 0 of mask means the context was left out (EmptyCoroutineContext). */
    public static Job r(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** delay(timeMillis): suspends, returns COROUTINE_SUSPENDED or Unit. */
    public static Object g(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** coroutineScope(block): runs block in a child scope and returns its result. */
    public static Object f(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** runBlocking(context, block): blocks the calling thread until block completes. */
    public static Object v(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Kotlin callers see the interruption unchecked, as runBlocking throws it.
            throw z_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** isActive(context): true while the context's Job is active (or it has no Job). */
    public static boolean q(CoroutineContext context) {
        return JobKt.isActive(context);
    }
}
