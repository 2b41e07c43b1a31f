package measure;

import androidx.compose.ui.node.ModifierElement;
import kotlin.jvm.functions.Function1;
import ui.ModifierChain;

/** Stand-in under an invented name for androidx.compose.ui.layout.OnRemeasuredModifierKt: onSize is onSizeChanged. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** onSizeChanged: onSizeChanged gets the new size (packed IntSize) after each layout that changes it. */
    public static ModifierChain onSize(ModifierChain modifier, Function1 onSizeChanged) {
        return ModifierChain.of(modifier.then(new ModifierElement.LayoutCallback(null, onSizeChanged)));
    }
}
