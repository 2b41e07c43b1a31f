/*
 * Holds the saved state of a suspended DragDetection.awaitDrag call. p records the result, sets
 * the label's high bit and re-enters awaitDrag, passing this object.
 */
package app.input;

public final class DragCoroutine extends k8.c_2 {
    public v3.i0_2 pointerScope;
    public r8.c_2 onDrag;
    public Object result;
    public int label;

    @Override
    public final Object p(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label |= 0x80000000;
        return DragDetection.awaitDrag(null, 0L, null, this);
    }

    public DragCoroutine(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
