package layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.ColumnMeasurePolicy; see layout.ColumnMeasurePolicy. */
public interface ColumnPolicy extends z3.m0_2 {
}
