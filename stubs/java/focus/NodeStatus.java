package focus;

/** Stand-in under an invented name for androidx.compose.ui.focus.FocusStateImpl. */
public enum NodeStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
