package m4;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an R8 name for a merged lambda class of ui-text; kind 0 is the filter of getLocalSpanStyles, which
 * keeps every range of the span-style list.
 */
public final class h_2 implements Function1 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object range) {
        // Every kind, not only 0, keeps every range in this stub.
        return Boolean.TRUE;
    }
}
