package layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.RowMeasurePolicy; see layout.RowMeasurePolicy. */
public interface RowPolicy extends z3.m0_2 {
}
