package layout;

import kotlin.jvm.functions.Function2;

/**
 * The restart block (the Compose compiler's updateScope lambda) of AppScreens.TransferProgress and
 * AppScreens.SettingsSection: recomposes the function with the captured arguments, the caller's changed flags with
 * the force bit set, and the defaults mask.
 */
public final class LayoutRestart implements Function2<Object, Object, Object> {
    public final app.records.RecordTransfer transfer;
    public final functions.Action onCancel;
    public final String title;
    public final lambda.ComposableBlock content;
    public final ui.ModifierChain modifier;
    public final int changed;
    public final int defaults;

    /** TransferProgress(transfer, onCancel, modifier). */
    public LayoutRestart(app.records.RecordTransfer transfer, functions.Action onCancel, ui.ModifierChain modifier, int changed, int defaults) {
        this.transfer = transfer;
        this.onCancel = onCancel;
        this.title = null;
        this.content = null;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** SettingsSection(title, modifier, content). */
    public LayoutRestart(String title, ui.ModifierChain modifier, lambda.ComposableBlock content, int changed, int defaults) {
        this.transfer = null;
        this.onCancel = null;
        this.title = title;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int force = l2.p_2.G(changed | 1);
        if (transfer != null) {
            app.camera.ui2.AppScreens.TransferProgress(transfer, onCancel, modifier, (runtime.GroupComposer) composer, force, defaults);
        } else {
            app.camera.ui2.AppScreens.SettingsSection(title, modifier, content, (runtime.GroupComposer) composer, force, defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
