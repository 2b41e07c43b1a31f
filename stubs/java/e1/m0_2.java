package e1;

/** Stand-in under an R8 name for a class of androidx.compose.foundation. */
public final class m0_2 {
}
