package t1;

/** Stand-in for an enum of androidx.compose.foundation.text. */
public enum e0_2 {
    COPY, PASTE, CUT, SELECT_ALL
}
