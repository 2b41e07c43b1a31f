package app.core.coroutines.impl;

import kotlin.coroutines.Continuation;

/**
 * Stand-in under an invented name for kotlin.coroutines.jvm.internal.ContinuationImpl, whose subclasses override
 * invokeSuspend itself (k8.c_2 fixes it to p, so this one extends the real class directly).
 */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
