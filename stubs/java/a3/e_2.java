package a3;

/** Stand-in under an R8 name for a Compose UI class (androidx.compose range (a3)). */
public final class e_2 {
}
