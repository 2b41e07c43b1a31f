package q3;

/** Stand-in under an R8 name for androidx.compose.ui.hapticfeedback.HapticFeedback. */
public interface a_2 {
    /** performHapticFeedback(type). */
    void a(int type);
}
