package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for androidx.compose.foundation.layout.ColumnKt: create is columnMeasurePolicy. */
public final class Painters {
    private Painters() {
    }

    public static ColumnMeasurePolicy create(Arrangement.Vertical arrangement, Object alignment, Composer composer, int changed) {
        // Ignores composer and changed, and makes a new policy on each call, none remembered.
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
