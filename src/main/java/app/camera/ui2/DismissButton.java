package app.camera.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The dismiss button of AppScreens.EnterCodeDialog (kind 1). Its body did not survive decompilation; invoking it throws.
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
        throw new UnsupportedOperationException("DismissButton: content body not recovered");
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        throw new UnsupportedOperationException("DismissButton: content body not recovered");
    }
}
