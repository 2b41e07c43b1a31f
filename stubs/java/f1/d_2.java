package f1;

/** Stand-in under an R8 name for a Compose UI class (androidx.compose range (f1)). */
public final class d_2 {
}
