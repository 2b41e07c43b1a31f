package y2;

/** Stand-in under an R8 name for a Compose UI class (androidx.compose range (y2)). */
public final class l_2 {
}
