package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in under an invented name for androidx.compose.foundation.layout.BoxKt: measurePolicy, box (Box(modifier)). */
public final class Boxes {
    private Boxes() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxPolicies.Policy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicies.Policy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        k1.n_2.a(modifier, composer, changed);
    }
}
