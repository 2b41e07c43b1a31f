package b2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stand-in under an R8 name for an R8-merged pointer-input lambda class over one object (kind selects): 7 counts the
 * taps on the record player's background in the int state (each tap adds one, which restarts the controls' hide
 * timer). The bodies of other kinds were not recovered.
 */
public final class d_2 implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(v3.x_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        if (kind != 7) {
            throw new UnsupportedOperationException("b2.d_2 kind " + kind + ": body not recovered");
        }
        l2.e1_2 count = (l2.e1_2) target;
        Object result = g1.ChannelOps.e(pointerScope, null, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object offset) {
                count.h(count.g() + 1);
                return e8.n_2.a;
            }
        }, continuation, 7);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : e8.n_2.a;
    }
}
