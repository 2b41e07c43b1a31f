package app.ui.foundation;

import app.ui.measure.MeasurePolicy;

/** Stand-in under an invented name for androidx.compose.foundation.layout.BoxKt: measurePolicy is maybeCachedBoxMeasurePolicy. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy.Box measurePolicy(Object alignment, boolean propagateMinConstraints) {
        // Always a new policy here; Compose reuses cached ones for standard alignments.
        return new MeasurePolicy.Box(alignment, propagateMinConstraints);
    }
}
