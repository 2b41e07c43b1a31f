/*
 * Keeps the six arguments of QuaternionUtil.SettingsDialog and an int of changed flags, so that f
 * can call SettingsDialog again with the same values and the composer it is given; f always
 * returns e8.n_2.a.
 */
package app.math;

/**
 * Restart block of QuaternionUtil.SettingsDialog: recomposes it with the same arguments and the caller's changed
 * flags (marked as forced).
 */
public final class SettingsDialogRestart implements r8.e_2 {
    public final app.functions.Clock2 onDismiss;
    public final app.layout.Rotation modifier;
    public final long titleSize;
    public final app.functions.Clock2 onAction;
    public final app.compose.RetainedState content;
    public final app.compose.RetainedState actions;
    public final int changed;

    public SettingsDialogRestart(app.functions.Clock2 onDismiss, app.layout.Rotation modifier, long titleSize,
            app.functions.Clock2 onAction, app.compose.RetainedState content, app.compose.RetainedState actions, int changed) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.titleSize = titleSize;
        this.onAction = onAction;
        this.content = content;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The composer argument is cast to app.runtime.Composer, so any other type throws
        // ClassCastException; changed is ORed with 1 first, so a stored 6 reaches
        // runtime.RuntimeUtils.changedFlags as 7.
        QuaternionUtil.SettingsDialog(this.onDismiss, this.modifier, this.titleSize, this.onAction, this.content,
                this.actions, (app.runtime.Composer) composer, runtime.RuntimeUtils.changedFlags(this.changed | 1));
        return e8.n_2.a;
    }
}
