/*
 * Shows AppScreens.RecordSavedDialog for a RecordingState when called as a two-argument function
 * with the composer first. Both tag branches make the identical call.
 */
package app.camera.ui2;

import app.records.RecordingState;

public final class ToggleSection implements r8.e_2 {
    public final int tag;
    public final RecordingState state;
    public final r8.c_2 onChange;
    public final r8.a_2 onDismiss;
    public final b3.r_2 modifier;

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (tag) {
            case 0: {
                l2.f0_2 composer = (l2.f0_2) composerArg;
                int updatedChanged = l2.p_2.G(1);
                // onChange and onDismiss are cast to functions.Callback and functions.Action, so
                // the objects given to the constructor must also implement those types or a
                // ClassCastException follows. modifier goes through ui.ModifierChain.of first.
                AppScreens.RecordSavedDialog(this.state, (functions.Callback) this.onChange, (functions.Action) this.onDismiss, ui.ModifierChain.of(this.modifier), composer, updatedChanged);
                break;
            }
            default: {
                l2.f0_2 composer = (l2.f0_2) composerArg;
                int updatedChanged = l2.p_2.G(1);
                AppScreens.RecordSavedDialog(this.state, (functions.Callback) this.onChange, (functions.Action) this.onDismiss, ui.ModifierChain.of(this.modifier), composer, updatedChanged);
                break;
            }
        }
        return e8.n_2.a;
    }

    public ToggleSection(RecordingState state, r8.c_2 onChange, r8.a_2 onDismiss, b3.r_2 modifier, int changed, int tag) {
        this.tag = tag;
        this.state = state;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }
}
