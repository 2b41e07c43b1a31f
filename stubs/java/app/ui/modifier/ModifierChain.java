package app.ui.modifier;

/**
 * Stand-in under an invented name for androidx.compose.ui.Modifier (b3.r_2). A function that returns a ModifierChain
 * makes its result with {@code ModifierChain.of(modifier)} (see app.ui.modifier.Modifier.Of).
 */
public interface ModifierChain extends b3.r_2 {
    /** The modifier as a ModifierChain (itself when it is one). */
    static ModifierChain of(androidx.compose.ui.Modifier modifier) {
        if (modifier instanceof ModifierChain) {
            return (ModifierChain) modifier;
        }
        return Modifier.of(modifier);
    }
}
