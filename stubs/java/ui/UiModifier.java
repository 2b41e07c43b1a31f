package ui;

import androidx.compose.ui.Modifier;

/**
 * Stand-in under an invented name for androidx.compose.ui.Modifier (b3.r_2). A function that returns a UiModifier
 * makes its result with {@code UiModifier.of(modifier)} (see ui.ModifierChain.Of).
 */
public interface UiModifier extends b3.r_2 {
    /** The modifier as a UiModifier (itself when it is one). */
    static UiModifier of(Modifier modifier) {
        if (modifier instanceof UiModifier) {
            return (UiModifier) modifier;
        }
        return new ModifierChain.Of(modifier == null ? b3.o_2.a : modifier);
    }
}
