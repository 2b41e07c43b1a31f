/*
 * Holds resumable state for CameraScreenKt.animateHeight. p stores the resumed value, sets label's
 * top bit and calls animateHeight again with this object.
 */
package app.camera.ui2;

public final class ContinuationState extends k8.c_2 {
    public l2.x0_2 stateHolder;
    public int savedIndex;
    public Object result;
    public int label;

    @Override
    public final Object p(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return CameraScreenKt.animateHeight(0.0F, 0.0F, null, null, null, this);
    }

    public ContinuationState(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
