/*
 * Handles a two-value slider change by writing both floats into the start and end states and then
 * reporting start, center and end. Kinds 0 and 1 report through
 * CameraScreenKt.applyFrame$CameraScreen. Kind 2, made by the second constructor, calls the
 * three-argument callback itself with the start value negated.
 */
package app.camera.ui2;

public final class SliderRangeCallback implements r8.e_2 {
    public final int kind;
    public final l2.x0_2 startState;
    public final l2.x0_2 endState;
    public final r8.f_2 callback;
    public final l2.x0_2 centerState;

    /**
     * The parameter order is start, end, center, then callback, while applyFrame takes start,
     * center and end in that order after the callback.
     */
    public SliderRangeCallback(int i, l2.x0_2 startState, l2.x0_2 endState, l2.x0_2 centerState, r8.f_2 callback) {
        this.kind = i;
        this.startState = startState;
        this.endState = endState;
        this.callback = callback;
        this.centerState = centerState;
    }

    public SliderRangeCallback(r8.f_2 callback, l2.x0_2 startState, l2.x0_2 endState, l2.x0_2 centerState) {
        this.kind = 2;
        this.callback = callback;
        this.startState = startState;
        this.endState = endState;
        this.centerState = centerState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        Float f = (Float) obj;
        // Both arguments are unboxed first, so a null argument throws NullPointerException before
        // any state is written.
        f.floatValue();
        Float f2 = (Float) obj2;
        f2.floatValue();
        switch (i) {
            case 0:
                this.startState.setValue(f);
                this.endState.setValue(f2);
                CameraScreenKt.applyFrame$CameraScreen(this.callback, this.startState, this.centerState, this.endState);
                break;
            case 1:
                this.startState.setValue(f);
                this.endState.setValue(f2);
                CameraScreenKt.applyFrame$CameraScreen(this.callback, this.startState, this.centerState, this.endState);
                break;
            default:
                this.startState.setValue(f);
                this.endState.setValue(f2);
                // The states are read after being written, so they hold the new values. For
                // example, start 0.2, center 0.5 and end 0.8 gives c(-0.2, 0.5, 0.8); the center
                // state is only read here.
                Float fValueOf = Float.valueOf(-((Number) this.startState.getValue()).floatValue());
                Float fValueOf2 = Float.valueOf(((Number) this.centerState.getValue()).floatValue());
                Float fValueOf3 = Float.valueOf(((Number) this.endState.getValue()).floatValue());
                this.callback.c(fValueOf, fValueOf2, fValueOf3);
                break;
        }
        return e8.n_2.a;
    }
}
