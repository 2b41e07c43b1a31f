package app.layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.BoxKt: measureRule is maybeCachedBoxMeasurePolicy. */
public final class Boxes {
    private Boxes() {
    }

    public static app.measure.MeasureRule measureRule(Object alignment, boolean propagateMinConstraints) {
        // Builds a new policy on each call, whereas Compose returns cached policies for the
        // standard alignments.
        return new app.ui.measure.MeasurePolicy.Box(alignment, propagateMinConstraints);
    }
}
