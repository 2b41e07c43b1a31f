/*
 * Holds the dialog's arguments so the dialog can be composed again by itself, apart from its
 * parent.
 */
package app.camera.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppScreens.RecordSavedDialog: composes it again with the captured arguments and the
 * caller's changed flags with the force bit set. variant tells the early-return block (0) from the final one (1);
 * both make the same call.
 */
public final class SavedDialogRestart implements Function2<Object, Object, Object> {
    public final app.records.RecordingState state;
    public final r8.c_2 onOpenRecord;
    public final r8.a_2 onDismiss;
    public final b3.r_2 modifier;
    public final int changed;
    /**
     * Stored but never read in invoke, so the two blocks behave identically.
     */
    public final int variant;

    public SavedDialogRestart(app.records.RecordingState state, r8.c_2 onOpenRecord,
            r8.a_2 onDismiss, b3.r_2 modifier, int changed, int variant) {
        this.state = state;
        this.onOpenRecord = onOpenRecord;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg is ignored, and only the stored changed with bit 0 set reaches the
        // dialog; for example, 6 becomes 7.
        AppScreens.RecordSavedDialog(state, onOpenRecord, onDismiss, modifier, (runtime.GroupComposer) composer,
                l2.p_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}
