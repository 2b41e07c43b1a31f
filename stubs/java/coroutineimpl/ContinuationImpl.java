package coroutineimpl;

import kotlin.coroutines.Continuation;

/**
 * Stand-in under an invented name for kotlin.coroutines.jvm.internal.SuspendLambda: the same class as k8.j_2
 * (m is create, p is invokeSuspend).
 */
public abstract class ContinuationImpl extends k8.j_2 {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
