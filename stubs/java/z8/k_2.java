package z8;

import kotlin.jvm.functions.Function1;

/** Stand-in under an R8 name for the merged lambdas of kotlin.sequences.SequencesKt: kind 0 is filterNotNull's { it == null }. */
public final class k_2 implements Function1 {
    public final int a;

    public k_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Boolean.valueOf(value == null);
    }
}
