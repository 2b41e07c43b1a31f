/*
 * Stores one row's arguments so the row can be composed again on its own, and invoke picks which
 * row by kind.
 */
package app.camera.ui2;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of a labelled row with a flag and an action: kind 3 recomposes AppScreens.PairedPcRow (hub id,
 * connected, forget), kind 1 AppScreens.OptionButton (label, selected, click), with the caller's changed flags with
 * the force bit set.
 */
public final class RowRestart implements Function2<Object, Object, Object> {
    public final String label;
    public final boolean flag;
    public final r8.a_2 action;
    public final int changed;
    public final int kind;

    public RowRestart(String label, boolean flag, r8.a_2 action, int changed, int kind) {
        this.label = label;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags come from the stored changed with bit 0 set, and the changedArg passed in is
        // never read. For example, changed 4 becomes 5 before l2.p_2.G.
        int flags = l2.p_2.G(changed | 1);
        // Any kind other than 3 composes OptionButton, and only the PairedPcRow path casts action
        // to functions.Action.
        if (kind == 3) {
            AppScreens.PairedPcRow(label, flag, (functions.Action) action, (runtime.GroupComposer) composer, flags);
        } else {
            AppScreens.OptionButton(label, flag, action, (runtime.GroupComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
