package coroutines;

import kotlin.coroutines.Continuation;

/**
 * Stand-in under an invented name for kotlin.coroutines.jvm.internal.ContinuationImpl: the same class as k8.c_2,
 * with resume as invokeSuspend.
 */
public abstract class BaseContinuation extends k8.c_2 {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend(result). */
    public abstract Object resume(Object result);

    @Override
    public final Object p(Object result) {
        return resume(result);
    }
}
