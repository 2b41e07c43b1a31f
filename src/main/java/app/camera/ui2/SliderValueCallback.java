/*
 * The single-value counterpart of SliderRangeCallback. It writes the new float into the middle
 * state and then reports min, state and max. Kinds 0 and 1 report through applyFrame$CameraScreen,
 * and kind 2 calls the callback directly with min negated.
 */
package app.camera.ui2;

public final class SliderValueCallback implements r8.c_2 {
    public final int kind;
    public final l2.x0_2 state;
    public final r8.f_2 callback;
    public final l2.x0_2 min;
    public final l2.x0_2 max;

    public SliderValueCallback(int i, l2.x0_2 state, l2.x0_2 min, l2.x0_2 max, r8.f_2 callback) {
        this.kind = i;
        this.state = state;
        this.callback = callback;
        this.min = min;
        this.max = max;
    }

    public SliderValueCallback(r8.f_2 callback, l2.x0_2 state, l2.x0_2 min, l2.x0_2 max) {
        this.kind = 2;
        this.callback = callback;
        this.state = state;
        this.min = min;
        this.max = max;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.kind;
        ((Float) obj).floatValue();
        switch (i) {
            case 0:
                this.state.setValue(obj);
                CameraScreenKt.applyFrame$CameraScreen(this.callback, this.min, this.state, this.max);
                break;
            case 1:
                this.state.setValue(obj);
                CameraScreenKt.applyFrame$CameraScreen(this.callback, this.min, this.state, this.max);
                break;
            default:
                this.state.setValue(obj);
                // For example, min 0.3, state 0.5 and max 0.9 gives c(-0.3, 0.5, 0.9). Min and max
                // are only read here and never set.
                Float fValueOf = Float.valueOf(-((Number) this.min.getValue()).floatValue());
                Float fValueOf2 = Float.valueOf(((Number) this.state.getValue()).floatValue());
                Float fValueOf3 = Float.valueOf(((Number) this.max.getValue()).floatValue());
                this.callback.c(fValueOf, fValueOf2, fValueOf3);
                break;
        }
        return e8.n_2.a;
    }
}
