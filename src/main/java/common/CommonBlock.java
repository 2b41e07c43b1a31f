/*
 * A kind-tagged object that fits both the two- and three-argument function types; both invoke
 * forms throw UnsupportedOperationException with the kind in the message, so any caller that
 * invokes it fails.
 */
package common;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda of AppScreens numbered by kind (COMMON_BLOCK_1 is kind 1; kinds 19 to 21 are the button labels
 * actionButtonContent, alternateButtonContent and dismissLabel). Its body did not survive decompilation; invoking it
 * throws.
 */
public final class CommonBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    /**
     * The only state; equals is not overridden, so two blocks of the same kind are still different
     * objects.
     */
    public final int kind;

    public CommonBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        throw new UnsupportedOperationException("CommonBlock kind " + kind + ": body not recovered");
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        throw new UnsupportedOperationException("CommonBlock kind " + kind + ": body not recovered");
    }
}
