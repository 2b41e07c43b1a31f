package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for androidx.compose.foundation.layout.ColumnKt: Column and columnMeasurePolicy make the Column's policy. */
public final class ColumnKt {
    private ColumnKt() {
    }

    /** columnMeasurePolicy(arrangement, alignment). */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Object alignment, Composer composer, int changed) {
        // This stub ignores composer and changed and builds a new policy on every call, where
        // Compose remembers one per arrangement and alignment.
        return new ColumnMeasurePolicy(arrangement, alignment);
    }

    /** columnMeasurePolicy(arrangement, alignment), under the name Column. */
    public static ColumnMeasurePolicy Column(Arrangement.Vertical arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
