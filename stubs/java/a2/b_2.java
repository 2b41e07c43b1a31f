package a2;

/** Stand-in under an R8 name for a class of androidx.compose.foundation (text/context menu internals). */
public final class b_2 {
}
