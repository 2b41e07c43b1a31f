package g1;

/** Stand-in under an R8 name for a class of androidx.compose.foundation.gestures. */
public final class q3_2 {
}
