package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for androidx.compose.foundation.layout.ColumnKt: measurePolicy is columnMeasurePolicy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** columnMeasurePolicy(arrangement, alignment). */
    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Object alignment, Composer composer, int changed) {
        // Ignores composer and changed; the policy is never remembered.
        return new layout.ColumnMeasurePolicy(arrangement, alignment);
    }
}
