package app.compose.unit;

/** Stand-in under an invented name for androidx.compose.ui.unit.LayoutDirection. */
public enum Direction {
    Ltr,
    Rtl
}
