package app.camera.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The confirm button of AppScreens.EnterCodeDialog (pair callback, whether the code is valid, the code state): a
 * "Pair" text button, enabled while the code is valid, that gives the typed code to the pair callback (as the
 * field's keyboard Done does, SubmitCallback kind 3).
 */
public final class PairButtonBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final functions.Callback onPair;
    public final boolean valid;
    public final runtime.StateBox code;

    public PairButtonBlock(functions.Callback onPair, boolean valid, runtime.StateBox code) {
        this.onPair = onPair;
        this.valid = valid;
        this.code = code;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        int changed = (Integer) changedArg;
        if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
            app.input.SubmitCallback submit = new app.input.SubmitCallback(3, onPair, (l2.x0_2) code, valid);
            functions.Action onClick = new functions.Action() {
                @Override
                public Object invoke() {
                    return submit.g(null);
                }
            };
            design.Dialogs.textButton(onClick, null, valid, null, null, null, new PairLabel(), c, 805306368, 510);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        return invoke(composer, changedArg);
    }

    /** The button's "Pair" label. */
    static final class PairLabel implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        @Override
        public Object invoke(Object composer, Object changedArg) {
            design.Texts.text("Pair", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (androidx.compose.runtime.Composer) composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changedArg) {
            return invoke(composer, changedArg);
        }
    }
}
