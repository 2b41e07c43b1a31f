package measure;

/** Stand-in under an invented name for androidx.compose.ui.layout.MeasurePolicy (z3.m0_2); see measure.BoxMeasurePolicy. */
public interface MeasureRules extends z3.m0_2 {
}
