package app.camera.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of AppScreens.SwitchRow: composes it again with the captured arguments and defaults mask. */
public final class SwitchRowRestart implements Function2<Object, Object, Object> {
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final functions.Callback onCheckedChange;
    public final int changed;
    public final int defaults;

    public SwitchRowRestart(String label, boolean checked, boolean enabled, functions.Callback onCheckedChange,
            int changed, int defaults) {
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppScreens.SwitchRow(label, checked, enabled, onCheckedChange, (runtime.GroupComposer) composer,
                l2.p_2.G(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
