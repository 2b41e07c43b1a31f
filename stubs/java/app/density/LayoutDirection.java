package app.density;

/** Stand-in under an invented name for androidx.compose.ui.unit.LayoutDirection. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
