package h1;

/** Stand-in under an R8 name for a Compose UI class (androidx.compose range (h1)). */
public final class l_2 {
}
