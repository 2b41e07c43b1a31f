package app.camera.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The confirm button of AppScreens.EnterCodeDialog (pair callback, whether the code is valid, the code state). Its body did not survive decompilation; invoking it throws.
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
        throw new UnsupportedOperationException("PairButtonBlock: content body not recovered");
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        throw new UnsupportedOperationException("PairButtonBlock: content body not recovered");
    }
}
