/*
 * Holds a label and value pair for AppScreens; the two-argument invoke with kind 3 re-enters
 * InfoRow with the captured strings. changed keeps the flags given at construction, and the
 * two-string constructor sets both changed and kind to 0.
 */
package pairing;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A lambda of AppScreens capturing two strings. Built with changed flags and kind 3 it is the restart block of
 * AppScreens.InfoRow(label, value), recomposing it with the force bit set. Built from (title, message) alone it is
 * the panel content of AppScreens.InfoCard, whose body did not survive decompilation; invoking that throws.
 */
public final class TextPairBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final String first;
    public final String second;

    public TextPairBlock(int changed, int kind, String first, String second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TextPairBlock(String first, String second) {
        this(0, 0, first, second);
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 3) {
            // InfoRow gets the saved flags with bit 0 forced on, passed through l2.p_2.G; the
            // incoming changedArg is not read.
            app.camera.ui2.AppScreens.InfoRow(first, second, (runtime.GroupComposer) composer, l2.p_2.G(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("TextPairBlock: InfoCard content body not recovered");
    }

    /** The InfoCard panel content: its body did not survive decompilation, so it throws. */
    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        throw new UnsupportedOperationException("TextPairBlock: InfoCard content body not recovered");
    }
}
