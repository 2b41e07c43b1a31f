package app.ui.callbacks;

/** Stand-in under an invented name for androidx.compose.runtime.State's read side (a marker of observable values). */
public interface ValueObserver {
}
