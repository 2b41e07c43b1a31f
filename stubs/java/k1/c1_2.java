package k1;

import androidx.compose.runtime.Composer;

/** Stand-in under an R8 name for androidx.compose.foundation.layout.RowKt: a is rowMeasurePolicy. */
public final class c1_2 {
    private c1_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment): the Row's policy. */
    public static d1_2 a(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new d1_2(horizontalArrangement, verticalAlignment);
    }
}
