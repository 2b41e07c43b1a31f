/*
 * Composes the two text inputs of the send-diagnostics dialog from two string states. Each
 * composition reads a state's text into its field, and each edit writes the new text back through
 * a small callback. The state is therefore the only copy of the text, and the next composition
 * shows whatever was last written.
 */
package app.camera.ui2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The fields of the send-diagnostics dialog: the Discord name (one line) and the description of what goes wrong
 * (3 to 6 lines), each writing its text back to its state; labels and hints are the CaseContent texts 13-16.
 * kind only tells instances apart.
 */
public final class ReportFields implements Function2<Object, Object, Object> {
    public final l2.x0_2 name;
    public final l2.x0_2 description;
    public final int kind;

    public ReportFields(l2.x0_2 name, l2.x0_2 description, int kind) {
        this.name = name;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When (changed & 3) is 2, no argument changed, and shouldExecute may let the composer
        // skip; skipToGroupEnd then keeps the fields as they were last composed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            l2.x0_2 nameState = this.name;
            l2.x0_2 descriptionState = this.description;
            // Both callbacks capture the state locals rather than the fields, and they always
            // return Unit whatever text arrives.
            functions.Callback onName = new functions.Callback() {
                @Override
                public Object invoke(Object value) {
                    nameState.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
            };
            functions.Callback onDescription = new functions.Callback() {
                @Override
                public Object invoke(Object value) {
                    descriptionState.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
            };
            // The trailing true, 1, 1 here and false, 6, 3 below give the one-line name field and
            // the 3-to-6-line description, with the larger line count passed before the smaller
            // one.
            material.TextFieldKt.TextField((String) nameState.getValue(), onName, null, false, null, new CaseContent(13),
                    null, new CaseContent(14), null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
            material.TextFieldKt.TextField((String) descriptionState.getValue(), onDescription, null, false, null,
                    new CaseContent(15), null, new CaseContent(16), null, null, null, false, 6, 3, null, null, composer,
                    0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
