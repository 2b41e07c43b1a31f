/*
 * Composes the dialog's Send button. The enabled flag captured at construction decides whether
 * send can run, and the label comes from label.
 */
package app.camera.ui2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Confirm button of the send-diagnostics dialog: a "Send" text button running the send action, enabled only while
 * the input is valid.
 */
public final class SendButton implements Function2<Object, Object, Object> {
    public final functions.Action send;
    public final boolean enabled;

    public SendButton(functions.Action send, boolean enabled) {
        this.send = send;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When (changed & 3) is 2, nothing changed, and the composer may skip, keeping the button
        // as it was last drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            design.Dialogs.textButton(this.send, null, this.enabled, null, null, null, label("Send"), composer, 805306368,
                    506);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The text label of a dialog's text button: "Send" here, the dialogs' "Cancel" and "Forget". */
    public static Function2<Object, Object, Object> label(String text) {
        return (c, ch) -> {
            design.Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 6,
                    0, 262142);
            return kotlin.Unit.INSTANCE;
        };
    }
}
