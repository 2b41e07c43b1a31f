package measure;

/**
 * Stand-in under an invented name for androidx.compose.ui.layout.MeasurePolicy (z3.m0_2). A Box policy stand-in
 * implements measure.BoxMeasurePolicy, which is also this, BoxPolicy and MeasureRules.
 */
public interface MeasurePolicy extends z3.m0_2 {
}
