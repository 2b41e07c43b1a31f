package layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.ColumnMeasurePolicy; see layout.ColumnMeasurePolicy. */
public interface Painter extends z3.m0_2 {
}
