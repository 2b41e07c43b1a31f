package b5;

/** Stand-in under an R8 name for a Compose UI class (androidx.compose range (b5)). */
public final class k_2 {
}
