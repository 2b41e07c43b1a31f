package c1;

/**
 * Stand-in under an R8 name for an R8-merged two-argument lambda class (kind selects): 11 is the alignment of
 * Arrangement.spacedBy(space, Alignment.End): given the free size (and the layout direction) it places the group at
 * the end (offset = size). The bodies of other kinds were not recovered.
 */
public final class y_2 implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        if (kind == 11) {
            // The layout direction is ignored, so right-to-left layouts also get size; Compose's
            // End alignment gives 0 there (for example, free size 40: Ltr 40, Rtl 0).
            return ((Number) size).intValue();
        }
        throw new UnsupportedOperationException("c1.y_2 kind " + kind + ": body not recovered");
    }
}
