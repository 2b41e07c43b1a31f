/*
 * Passes its stored fields unchanged to CameraScreenKt.ModeCard when called as a two-argument
 * function with the composer first. The second argument is not read.
 */
package app.camera.ui2;

import velvevex.state.CameraAction;

public final class SettingsRowAction implements r8.e_2 {
    public final CameraAction action;
    public final boolean selected;
    public final String label;
    public final boolean enabled;
    public final boolean active;
    public final r8.a_2 onClick;
    public final r8.a_2 onSecondaryClick;
    public final b3.r_2 modifier;

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        l2.f0_2 composer = (l2.f0_2) composerArg;
        // G is given the constant 1 rather than anything from changedArg, and its result becomes
        // ModeCard's last argument.
        int updatedChanged = l2.p_2.G(1);
        CameraScreenKt.ModeCard(action, selected, label, enabled, active, onClick, onSecondaryClick, modifier, composer, updatedChanged);
        return e8.n_2.a;
    }

    public SettingsRowAction(CameraAction action, boolean selected, String label, boolean enabled, boolean active, r8.a_2 onClick, r8.a_2 onSecondaryClick, b3.r_2 modifier, int changed) {
        this.action = action;
        this.selected = selected;
        this.label = label;
        this.enabled = enabled;
        this.active = active;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
    }
}
