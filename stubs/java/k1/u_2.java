package k1;

import androidx.compose.runtime.Composer;

/** Stand-in under an R8 name for androidx.compose.foundation.layout.ColumnKt: a is columnMeasurePolicy. */
public final class u_2 {
    private u_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment): the Column's policy. */
    public static w_2 a(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        // Built anew each call; Compose remembers it.
        return new w_2(verticalArrangement, horizontalAlignment);
    }
}
