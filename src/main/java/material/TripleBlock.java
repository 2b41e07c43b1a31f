package material;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A lambda of AppScreens capturing three values. As a restart block it recomposes, with the force bit set: kind 7
 * InfoCard(title, message, modifier), kind 6 QrScanScreen(onCode, onEnterCode, onClose). Kind 10 (no changed flags)
 * is the confirm button of the remove dialog, whose body did not survive decompilation.
 */
public final class TripleBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleBlock(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TripleBlock(Object first, Object second, Object third, int kind) {
        this(0, kind, first, second, third);
    }

    /** The restart call (kinds 7 and 6); kind 10's body was not recovered and throws. */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        runtime.GroupComposer c = (runtime.GroupComposer) composer;
        int flags = l2.p_2.G(changed | 1);
        switch (kind) {
            case 7:
                app.camera.ui2.AppScreens.InfoCard((String) first, (String) second, (b3.r_2) third, c, flags);
                break;
            case 6:
                app.camera.ui2.AppScreens.QrScanScreen((functions.Callback) first, (functions.Action) second,
                        (functions.Action) third, c, flags);
                break;
            default:
                throw new UnsupportedOperationException("TripleBlock kind " + kind + ": content body not recovered");
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Content with a scope (kind 10, a button row): the body did not survive decompilation, so it throws. */
    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        throw new UnsupportedOperationException("TripleBlock kind " + kind + ": content body not recovered");
    }
}
