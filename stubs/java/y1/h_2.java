package y1;

/** Stand-in under an R8 name for a Compose UI class (androidx.compose range (y1)). */
public final class h_2 {
}
