/*
 * Continuation object for ScopeState.await: p stores the value it is resumed with in result, sets
 * the sign bit of label, and calls await again with this object and 0L instead of the original
 * long.
 */
package app.camera.ui2;

public final class ResumableState extends k8.c_2 {
    public long J$0;
    public int label;
    public Object result;
    public final ScopeState this$0;

    public ResumableState(ScopeState scopeState, k8.c_2 continuation) {
        super(continuation);
        this.this$0 = scopeState;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await(0L, this);
    }
}
