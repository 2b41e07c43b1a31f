package y4;

/** Stand-in under an R8 name for androidx.compose.ui.unit.LayoutDirection. */
public enum m_2 {
    Ltr,
    Rtl
}
