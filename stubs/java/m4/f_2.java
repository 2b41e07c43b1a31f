package m4;

import java.util.Comparator;

/** Stand-in under an R8 name for a merged Comparator class of ui-text; kind 1 orders AnnotatedString ranges by start. */
public final class f_2 implements Comparator {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        // Every kind compares by start in this stub.
        return Integer.compare(((e_2) left).b, ((e_2) right).b);
    }
}
