package measure;

/**
 * Stand-in under an invented name for androidx.compose.ui.layout.MeasurePolicy (z3.m0_2) of a Box: one type that is
 * every invented name of a policy (MeasurePolicy, BoxPolicy, MeasureRules), for the Box policy stand-in to implement.
 */
public interface BoxMeasurePolicy extends MeasurePolicy, BoxPolicy, MeasureRules {
}
