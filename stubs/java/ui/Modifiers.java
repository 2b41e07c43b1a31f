package ui;

import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for androidx.compose.ui.ComposedModifierKt: materialize is materializeModifier (b3.a_2.c). */
public final class Modifiers {
    private Modifiers() {
    }

    public static ModifierChain materialize(ModifierChain modifier, Composer composer) {
        return ModifierChain.of(b3.a_2.c(modifier, composer));
    }
}
