package restart;

import app.camera.ui2.AppScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l2.p_2;
import runtime.GroupComposer;
import tracking.ArCoreSupport;
import tracking.pose.ConfigRef;

/** The restart block of AppScreens.TrackingModeOption: composes it again with the same arguments. */
public final class ModeRestart implements Function2<Object, Object, Object> {
    public final ConfigRef mode;
    public final ConfigRef selectedMode;
    public final ArCoreSupport support;
    public final functions.Callback onSelect;
    public final int changed;

    public ModeRestart(ConfigRef mode, ConfigRef selectedMode, ArCoreSupport support, functions.Callback onSelect,
            int changed) {
        this.mode = mode;
        this.selectedMode = selectedMode;
        this.support = support;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppScreens.TrackingModeOption(mode, selectedMode, support, onSelect, (GroupComposer) composer, p_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}
