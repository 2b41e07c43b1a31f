package o1;

/** Stand-in under an R8 name for a class of androidx.compose.foundation.lazy.layout. */
public final class a0_2 {
}
