package app.camera.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The dismiss button of AppScreens.EnterCodeDialog (kind 1): a "Cancel" text button that runs onDismiss.
 */
public final class DismissButton implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final functions.Action onDismiss;
    public final int kind;

    public DismissButton(functions.Action onDismiss, int kind, byte marker) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        int changed = (Integer) changedArg;
        if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
            design.Dialogs.textButton(onDismiss, null, true, null, null, null, SendButton.label("Cancel"), c, 805306368,
                    510);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        return invoke(composer, changedArg);
    }
}
