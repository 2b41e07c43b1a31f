package b4;

/** Stand-in under an R8 name for a Compose UI class (androidx.compose.ui.node (obfuscated class)). */
public final class m2_2 {
}
