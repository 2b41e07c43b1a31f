package ui;

import androidx.compose.runtime.Composer;

/** Stand-in under an invented name for androidx.compose.ui.ComposedModifierKt: materialize is materializeModifier (b3.a_2.c). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(UiModifier modifier, Composer composer) {
        return UiModifier.of(b3.a_2.c(modifier, composer));
    }
}
