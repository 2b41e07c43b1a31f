package app.camera.ui2;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppScreens.ValueSlider: recomposes the slider with the captured value, change callback and
 * enabled flag and the caller's changed flags with the force bit set.
 */
public final class SliderRestart implements Function2<Object, Object, Object> {
    public final float value;
    public final functions.Callback onChange;
    public final boolean enabled;
    public final int changed;

    public SliderRestart(float value, functions.Callback onChange, boolean enabled, int changed) {
        this.value = value;
        this.onChange = onChange;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppScreens.ValueSlider(value, onChange, enabled, (runtime.GroupComposer) composer, l2.p_2.G(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
