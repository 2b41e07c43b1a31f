/*
 * Holds the saved state of a suspended ChannelOps.awaitEvent call. p records the result, sets the
 * label's high bit and re-enters awaitEvent, passing this object.
 */
package app.input;

public final class ScrollCoroutine extends k8.c_2 {
    public v3.i0_2 pointerScope;
    public v3.m_2 pointerEvent;
    public Object result;
    public int label;

    @Override
    public final Object p(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label |= 0x80000000;
        return ChannelOps.awaitEvent(null, null, this);
    }

    public ScrollCoroutine(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
