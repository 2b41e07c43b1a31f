package v3;

/** Stand-in under an R8 name for androidx.compose.ui.input.pointer.PointerEventPass: the three passes of one event. */
public enum m_2 {
    Initial,
    Main,
    Final
}
