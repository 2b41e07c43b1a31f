package app.ui.layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.BoxKt (k1.n_2): rememberBoxMeasurePolicy. */
public final class BoxKt {
    private BoxKt() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints): the Box policy (k1.n_2.d). */
    public static app.ui.measure.MeasurePolicy rememberBoxMeasurePolicy(androidx.compose.ui.Alignment alignment,
            boolean propagateMinConstraints) {
        // A new policy is built on each call, not remembered as it is in Compose.
        return new app.ui.measure.MeasurePolicy.Box(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty Box (androidx.compose.foundation.layout.BoxKt.Box). */
    public static void Box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
