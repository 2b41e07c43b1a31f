package app.input;

/** Stand-in under an R8 name for androidx.compose.foundation.gestures.Orientation. */
public enum v1_2 {
    Vertical, Horizontal
}
