package app.ui.modifier;

import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for androidx.compose.ui.ComposedModifierKt: materialize is materializeModifier (b3.a_2.c). */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static ModifierChain materialize(b3.r_2 modifier, Composer composer) {
        return Modifier.of(b3.a_2.c(modifier, composer));
    }
}
