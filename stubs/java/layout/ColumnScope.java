package layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.ColumnScope (k1.x_2 is the instance). */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
