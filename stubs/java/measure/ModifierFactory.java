package measure;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierElement;
import kotlin.jvm.functions.Function1;

/** Stand-in under an invented name for androidx.compose.ui.layout.OnRemeasuredModifierKt: onSizeChanged. */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    /** onSizeChanged: onSizeChanged gets the new size (packed IntSize) after each layout that changes it. */
    public static Modifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) {
        return modifier.then(new ModifierElement.LayoutCallback(null, onSizeChanged));
    }
}
