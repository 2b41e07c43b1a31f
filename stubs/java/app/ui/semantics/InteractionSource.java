package app.ui.semantics;

/**
 * Stand-in under an invented name for androidx.compose.ui.semantics.Role, the role argument of clickable (a is the
 * value: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
 */
public final class InteractionSource extends semantics.Role {
    public InteractionSource(int value) {
        super(value);
    }
}
