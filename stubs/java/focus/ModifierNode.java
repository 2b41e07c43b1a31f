package focus;

/** Stand-in under an invented name for androidx.compose.ui.focus.FocusEventModifierNode: updateStatus is onFocusEvent. */
public interface ModifierNode {
    void updateStatus(NodeStatus status);
}
