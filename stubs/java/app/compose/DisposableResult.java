package app.compose;

/** Stand-in under an invented name for androidx.compose.runtime.DisposableEffectResult: dispose. */
public interface DisposableResult extends androidx.compose.runtime.DisposableEffectResult {
}
