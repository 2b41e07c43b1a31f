package app.layout.measure;

/** Stand-in under an invented name for androidx.compose.ui.layout.MeasurePolicy (z3.m0_2); see app.ui.measure.MeasurePolicy. */
public interface MeasurePolicy extends z3.m0_2 {
}
