package b2;

/** Stand-in under an R8 name for a Compose UI class (androidx.compose range (b2)). */
public final class d_2 {
}
