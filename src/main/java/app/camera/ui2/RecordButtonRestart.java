package app.camera.ui2;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppScreens.RecordButton: recomposes the button with the captured phase, enabled flag, click
 * action, size and defaults mask and the caller's changed flags with the force bit set.
 */
public final class RecordButtonRestart implements Function2<Object, Object, Object> {
    public final app.records.RecordingPhase phase;
    public final boolean enabled;
    public final r8.a_2 onClick;
    public final float size;
    public final int changed;
    public final int defaults;

    public RecordButtonRestart(app.records.RecordingPhase phase, boolean enabled, r8.a_2 onClick, float size,
            int changed, int defaults) {
        this.phase = phase;
        this.enabled = enabled;
        this.onClick = onClick;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppScreens.RecordButton(phase, enabled, onClick, size, (runtime.GroupComposer) composer, l2.p_2.G(changed | 1),
                defaults);
        return kotlin.Unit.INSTANCE;
    }
}
