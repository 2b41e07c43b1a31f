package app.ui;

import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for androidx.compose.ui.ComposedModifierKt: resolve is materializeModifier (b3.a_2.c). */
public final class ModifierResolver {
    private ModifierResolver() {
    }

    public static ResolvedModifier resolve(b3.r_2 modifier, Composer composer) {
        return app.ui.modifier.Modifier.of(b3.a_2.c(modifier, composer));
    }
}
