/*
 * Dispatches one captured triple by kind: kinds 7 and 6 re-enter a screen function with the saved
 * arguments, and any other kind draws the remove dialog's confirm button. changed holds the flags
 * saved when the block was built, and the four-argument constructor sets them to 0. first, second
 * and third are cast according to kind, so a block must be built with values that match its kind.
 */
package material;

import kotlin.jvm.functions.Function2;

/**
 * A lambda of AppScreens capturing three values. As a restart block it recomposes, with the force bit set: kind 7
 * InfoCard(title, message, modifier), kind 6 QrScanScreen(onCode, onEnterCode, onClose). Kind 10 (no changed flags)
 * is the confirm button of the remove dialog (onConfirmRemove, the pending hub id, the pending state): a "Forget"
 * text button that hands the hub id to onConfirmRemove and clears the pending state.
 */
public final class TripleBlock implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleBlock(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TripleBlock(Object first, Object second, Object third, int kind) {
        this(0, kind, first, second, third);
    }

    /** The restart call (kinds 7 and 6), or the confirm button (kind 10). */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        runtime.GroupComposer c = (runtime.GroupComposer) composer;
        // The saved flags with bit 0 forced on, passed through l2.p_2.G; only kinds 7 and 6 use
        // the result.
        int flags = l2.p_2.G(changed | 1);
        switch (kind) {
            case 7:
                app.camera.ui2.AppScreens.InfoCard((String) first, (String) second, (b3.r_2) third, c, flags);
                break;
            case 6:
                app.camera.ui2.AppScreens.QrScanScreen((functions.Callback) first, (functions.Action) second,
                        (functions.Action) third, c, flags);
                break;
            default:
                // The button path takes its flags from the incoming argument, not from the
                // captured changed.
                int buttonChanged = (Integer) changedArg;
                // When shouldExecute declines, the button group is skipped as a whole and nothing
                // is drawn or rebuilt.
                if (c.shouldExecute((buttonChanged & 3) != 2, buttonChanged & 1)) {
                    // The click first hands the hub id to the callback and only then clears the
                    // pending state, so the callback still runs while that state is set.
                    functions.Action onClick = new functions.Action() {
                        @Override
                        public Object invoke() {
                            ((r8.c_2) first).g(second);
                            ((l2.x0_2) third).setValue(null);
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                    design.Dialogs.textButton(onClick, null, true, null, null, null,
                            app.camera.ui2.SendButton.label("Forget"), c, 805306368, 510);
                } else {
                    c.skipToGroupEnd();
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
