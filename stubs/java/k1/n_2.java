package k1;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in under an R8 name for androidx.compose.foundation.layout.BoxKt: d maybeCachedBoxMeasurePolicy, a Box(modifier). */
public final class n_2 {
    private n_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxMeasurePolicy d(Object alignment, boolean propagateMinConstraints) {
        // Always a new policy, where Compose reuses cached ones for its standard alignments.
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed & 0xe);
    }
}
