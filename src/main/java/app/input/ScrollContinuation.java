/*
 * Holds the saved state of a suspended ChannelOps.collectScrolls call. p records the result, sets
 * the label's high bit and re-enters it, passing this object.
 */
package app.input;

public final class ScrollContinuation extends k8.c_2 {
    public a9.g_2 pointerState;
    public Object result;
    public int label;

    @Override
    public final Object p(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label |= 0x80000000;
        return ChannelOps.collectScrolls(null, null, this);
    }

    public ScrollContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
