package app.coroutines;

import kotlin.coroutines.Continuation;

/**
 * Stand-in under an invented name for kotlin.coroutines.jvm.internal.SuspendLambda, whose subclasses override
 * invokeSuspend itself, take create with the completion first and implement the FunctionN of their arity
 * themselves (k8.j_2 fixes invokeSuspend and create and is a Function already, so this one extends the real
 * ContinuationImpl directly and keeps the arity).
 */
public abstract class CoroutineBlock extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final int arity;

    public CoroutineBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    /** create(value, completion), completion first. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return create(completion, (Object) null);
    }
}
