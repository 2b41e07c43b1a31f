package app.camera.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The composable lambdas of AppScreens numbered by kind (the decompiler's singleton lambda class): kind 22 is the
 * restart block of AppScreens.Separator; kind 5 the "Cancel" label of a text button (CANCEL_BUTTON_CONTENT); kind 3
 * the title of the pairing-code dialog (PAIR_DIALOG_TITLE), kind 18 that of the send-diagnostics dialog
 * (SEND_DIALOG_TITLE). The bodies of the other kinds (dialog titles and screen contents) did not survive
 * decompilation; they throw.
 */
public final class ScreenBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int changed;
    public final int kind;

    public ScreenBlock(int kind) {
        this(0, kind);
    }

    public ScreenBlock(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 22) {
            AppScreens.Separator((runtime.GroupComposer) composer, l2.p_2.G(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        return content(composer, ((Integer) changedArg).intValue());
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        return content(composer, ((Integer) changedArg).intValue());
    }

    /** The content of kinds 5, 3 and 18 (a button label, two dialog titles); other kinds' bodies were not recovered and throw. */
    private Object content(Object composer, int changedFlags) {
        String label = kind == 5 ? "Cancel" : kind == 3 ? "Enter Pairing Code" : kind == 18 ? "Send Diagnostics" : null;
        if (label != null) {
            design.Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (androidx.compose.runtime.Composer) composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("ScreenBlock kind " + kind + ": body not recovered");
    }
}
