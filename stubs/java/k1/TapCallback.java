package k1;

/** Stand-in under an R8 name for a class of androidx.compose.foundation.layout (obfuscated class). */
public final class TapCallback {
}
