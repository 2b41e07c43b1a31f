package state;

/** Stand-in for androidx.compose.ui.state.ToggleableState: On, Off, Indeterminate. */
public enum ToggleState {
    On,
    Off,
    Indeterminate
}
