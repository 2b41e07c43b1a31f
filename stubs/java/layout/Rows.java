package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for androidx.compose.foundation.layout.RowKt: measurePolicy is rowMeasurePolicy. */
public final class Rows {
    private Rows() {
    }

    /** rowMeasurePolicy(arrangement, alignment). */
    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Object alignment, Composer composer, int changed) {
        // Ignores composer and changed; the policy is never remembered.
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
