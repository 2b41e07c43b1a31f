package l2;

/** Stand-in under an invented name for androidx.compose.runtime.DisposableEffectResult: see l2.x_2 (a is dispose). */
public interface DisposeHandle extends x_2 {
}
