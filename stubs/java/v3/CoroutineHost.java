package v3;

/** Stand-in for androidx.compose.ui.input.pointer (obfuscated class). */
public final class CoroutineHost {
}
