package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in under an invented name for androidx.compose.foundation.layout.BoxKt: boxMeasurePolicy, Box(modifier). */
public final class BoxKt {
    private BoxKt() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxPolicies.Policy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicies.Policy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        k1.n_2.a(modifier, composer, changed);
    }
}
