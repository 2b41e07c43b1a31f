package app.camera.ui2;

/**
 * onDrag of the centred drag control (PointerCenterHandler): adds the drag amount to the gesture's offset ref, kept
 * within [-limit, limit], writes it to the offset state and reports it to onDrag (the end and cancel handlers reset
 * it to 0 the same way).
 */
public final class DragChangeHandler implements kotlin.jvm.functions.Function2 {
    public final s8.q_2 ref;
    public final float limit;
    public final r8.c_2 onDrag;
    public final l2.x0_2 offsetState;

    public DragChangeHandler(s8.q_2 ref, float limit, r8.c_2 onDrag, l2.x0_2 offsetState) {
        this.ref = ref;
        this.limit = limit;
        this.onDrag = onDrag;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object change, Object dragAmount) {
        float value = Math.max(-this.limit, Math.min(this.limit, this.ref.Q + ((Number) dragAmount).floatValue()));
        this.ref.Q = value;
        Float boxed = value;
        this.offsetState.setValue(boxed);
        this.onDrag.g(boxed);
        return e8.n_2.a;
    }
}
