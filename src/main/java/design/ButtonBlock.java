/*
 * Composable content for a dismiss button. When the composer says to execute, it builds an onClick
 * that writes into the captured state holder and passes it, with a label, to Dialogs.textButton.
 * Otherwise it skips to the end of the group.
 */
package design;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Dismiss button of an AppScreens dialog: a text button whose click resets the dialog's state: kind 4 (the
 * diagnostics result dialog) and kind 5 (the send dialog) set their flag to false, kind 6 (the removal
 * confirmation) clears the pending text to null. Kinds 5 and 6 are labelled "Cancel", kind 4 "Close" (the QR scan
 * screen's CLOSE_BUTTON_CONTENT; which label kind 4 had did not survive decompilation).
 */
public final class ButtonBlock implements Function2<Object, Object, Object> {
    public final l2.x0_2 state;
    public final int kind;

    public ButtonBlock(l2.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is false only when the low two bits of changed equal 2; for example,
        // 6 gives false and 5 gives true. Bit 0 is passed as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            l2.x0_2 target = this.state;
            // Every kind except 6 writes Boolean.FALSE, not just kinds 4 and 5.
            boolean clearToNull = this.kind == 6;
            functions.Action onClick = new functions.Action() {
                @Override
                public Object invoke() {
                    target.setValue(clearToNull ? null : Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
            };
            // Kind 4 uses AppScreens.CLOSE_BUTTON_CONTENT; every other kind uses a Cancel label
            // from SendButton.
            Object label = this.kind == 4 ? app.camera.ui2.AppScreens.CLOSE_BUTTON_CONTENT
                    : app.camera.ui2.SendButton.label("Cancel");
            Dialogs.textButton(onClick, null, true, null, null, null, label, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
