package ui;

/**
 * Stand-in under an invented name for androidx.compose.ui.Modifier.Companion, the empty modifier (b3.o_2), seen also
 * as a ModifierChain and a UiModifier: INSTANCE.
 */
public class EmptyModifier extends b3.o_2 implements ModifierChain, UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    protected EmptyModifier() {
    }
}
