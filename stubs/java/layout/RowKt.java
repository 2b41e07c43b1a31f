package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for androidx.compose.foundation.layout.RowKt: Row and rowMeasurePolicy make the Row's policy. */
public final class RowKt {
    private RowKt() {
    }

    /** rowMeasurePolicy(arrangement, alignment). */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Object alignment, Composer composer, int changed) {
        // Ignores composer and changed: each call makes a new policy, and none is remembered.
        return new RowMeasurePolicy(arrangement, alignment);
    }

    /** rowMeasurePolicy(arrangement, alignment), under the name Row. */
    public static RowMeasurePolicy Row(Arrangement.Horizontal arrangement, Object alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
