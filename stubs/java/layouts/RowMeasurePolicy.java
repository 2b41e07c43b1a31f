package layouts;

/** Stand-in under an invented name for androidx.compose.foundation.layout.RowMeasurePolicy; see layout.RowMeasurePolicy. */
public interface RowMeasurePolicy extends z3.m0_2 {
}
