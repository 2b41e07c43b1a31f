package e2;

/** Stand-in under an R8 name for a Compose UI class (androidx.compose range (e2)). */
public final class g0_2 {
}
