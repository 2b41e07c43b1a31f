package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in under an invented name for androidx.compose.ui.ComposedModifierKt: materialize is materializeModifier (b3.a_2.c). */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(Modifier modifier, Composer composer) {
        return b3.a_2.c((b3.r_2) modifier, composer);
    }
}
