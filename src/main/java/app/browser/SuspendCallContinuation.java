package app.browser;

/**
 * This continuation resumes SuspendStateMapper.emit after a suspension.
 */
public final class SuspendCallContinuation extends k8.c_2 {
    public Object result;
    public int label;
    public final SuspendStateMapper owner;

    public SuspendCallContinuation(SuspendStateMapper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Setting the sign bit tells emit that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
