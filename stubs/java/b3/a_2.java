package b3;

import androidx.compose.runtime.Composer;

/**
 * Stand-in under an R8 name for androidx.compose.ui.ComposedModifierKt: c is materializeModifier (the renderer's
 * modifiers need no composition, so the chain is returned as it is).
 */
public final class a_2 {
    private a_2() {
    }

    /** composed(inspector, factory) with an element-like factory: appends it when it is a modifier. */
    public static r_2 a(r_2 modifier, Object element) {
        return element instanceof r_2 ? modifier.c((r_2) element) : modifier;
    }

    public static r_2 c(r_2 modifier, Composer composer) {
        // Compose's materializeModifier replaces each composed element with what its factory
        // builds; here the chain comes back unchanged.
        return modifier;
    }

    /** materializeModifier of a chain typed as the real Modifier (PairingScreen's weighted column). */
    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, Composer composer) {
        return modifier;
    }
}
