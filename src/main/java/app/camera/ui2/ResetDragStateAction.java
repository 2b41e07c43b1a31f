/*
 * Resets drag state for the end and cancel callbacks of DragGestureHandler. Kinds 0 and 1 run
 * identical steps: pressed is cleared, the shared start position is zeroed, the offset is set to
 * an h3.b_2 built from 0L, and onDragEnd is called with two zero floats.
 */
package app.camera.ui2;

public final class ResetDragStateAction implements r8.a_2 {
    public final int kind;
    public final s8.s_2 $startPosition;
    public final r8.e_2 $onDragEnd;
    public final l2.x0_2 $pressed;
    public final l2.x0_2 $offset;

    public ResetDragStateAction(s8.s_2 s_2Var, r8.e_2 function2, l2.x0_2 pressedState, l2.x0_2 offsetState, int i) {
        this.kind = i;
        this.$startPosition = s_2Var;
        this.$onDragEnd = function2;
        this.$pressed = pressedState;
        this.$offset = offsetState;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        switch (i) {
            case 0: {
                float f = CameraScreenKt.panelPadding;
                this.$pressed.setValue(Boolean.FALSE);
                this.$startPosition.Q = 0L;
                this.$offset.setValue(new h3.b_2(0L));
                Float fValueOf = 0.0f;
                // The callback runs last, after all three states are reset, so if it reads them it
                // sees pressed false and the zeroed offset.
                this.$onDragEnd.f(fValueOf, fValueOf);
                return e8.n_2.a;
            }
            default: {
                float f = CameraScreenKt.panelPadding;
                this.$pressed.setValue(Boolean.FALSE);
                this.$startPosition.Q = 0L;
                this.$offset.setValue(new h3.b_2(0L));
                Float fValueOf = 0.0f;
                this.$onDragEnd.f(fValueOf, fValueOf);
                return e8.n_2.a;
            }
        }
    }
}
