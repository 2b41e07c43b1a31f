package app.diagnostics2;

/** Stand-in under an invented name for androidx.compose.ui.focus.FocusRequester as a screen's parameter (a type here). */
public interface FocusState {
}
