/*
 * Holds the saved state of a suspended FlingAnimations.fling call. p records the result, sets the
 * label's high bit and re-enters fling, passing this object.
 */
package app.input;

public final class FlingCoroutine extends k8.c_2 {
    public ScrollHandler flingState;
    public s8.q_2 offsetRef;
    public Object result;
    public int label;

    @Override
    public final Object p(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label |= 0x80000000;
        return FlingAnimations.fling(null, 0L, this);
    }

    public FlingCoroutine(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
