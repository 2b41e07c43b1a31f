/*
 * Appends a ToggleElement built from the checked flag, colors, enabled flag, interactionSource and
 * change callback to the given modifier chain.
 */
package autofill.toggle;

import functions.Callback;

import interaction.Workspace;

import androidx.compose.ui.Modifier;

import semantics.Role;

public abstract class ToggleModifiers {
    public static final Modifier withToggle(Modifier modifier, boolean checked, Workspace colors, boolean enabled, Role interactionSource, Callback onCheckedChange) {
        return modifier.then(new ToggleElement(checked, colors, enabled, interactionSource, onCheckedChange));
    }
}
