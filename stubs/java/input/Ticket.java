package input;

/** Stand-in under an invented name for androidx.compose.ui.input.pointer.PointerInputChange: consume marks it used. */
public interface Ticket {
    void consume();
}
