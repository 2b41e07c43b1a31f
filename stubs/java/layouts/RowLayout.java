package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for androidx.compose.foundation.layout.RowKt: measurePolicy is rowMeasurePolicy. */
public final class RowLayout {
    private RowLayout() {
    }

    /** rowMeasurePolicy(arrangement, alignment). */
    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Object alignment, Composer composer, int changed) {
        // Ignores composer and changed; the policy is never remembered.
        return new layout.RowMeasurePolicy(arrangement, alignment);
    }
}
