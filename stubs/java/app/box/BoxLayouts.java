package app.box;

import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for androidx.compose.foundation.layout.BoxKt: boxMeasurePolicy (maybeCachedBoxMeasurePolicy), Box(modifier) (k1.n_2.a). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static app.measure.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new app.ui.measure.MeasurePolicy.Box(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box. */
    public static void Box(b3.r_2 modifier, Composer composer, int changed) {
        k1.n_2.a(modifier, composer, changed);
    }
}
