package t1;

/** Stand-in for an enum of androidx.compose.foundation.text. */
public enum z_2 {
    None, Cursor, Selection
}
