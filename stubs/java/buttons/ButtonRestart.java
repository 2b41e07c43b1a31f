package buttons;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppScreens.SettingsButton (the Compose compiler's updateScope lambda): recomposes the button
 * with the captured arguments and the caller's changed flags with the force bit set.
 */
public final class ButtonRestart implements Function2<Object, Object, Object> {
    public final String label;
    public final long color;
    public final functions.Action onClick;
    public final int changed;

    public ButtonRestart(String label, long color, functions.Action onClick, int changed) {
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.camera.ui2.AppScreens.SettingsButton(label, color, onClick, (runtime.GroupComposer) composer,
                l2.p_2.G(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
