package m1;

/** Stand-in under an R8 name for a class of androidx.compose.foundation.lazy. */
public final class e_2 {
}
