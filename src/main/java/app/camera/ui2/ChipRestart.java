package app.camera.ui2;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppScreens.Chip (kind 1): recomposes the chip with the captured label and click action and
 * the caller's changed flags with the force bit set.
 */
public final class ChipRestart implements Function2<Object, Object, Object> {
    public final String label;
    public final functions.Action onClick;
    public final int changed;
    public final int kind;

    public ChipRestart(String label, functions.Action onClick, int changed, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppScreens.Chip(label, onClick, (runtime.GroupComposer) composer, l2.p_2.G(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
