package measure;

import androidx.compose.ui.node.ModifierElement;
import kotlin.jvm.functions.Function1;
import ui.UiModifier;

/** Stand-in under an invented name for androidx.compose.ui.layout.OnRemeasuredModifierKt: observe is onSizeChanged. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** onSizeChanged: onSizeChanged gets the new size (packed IntSize) after each layout that changes it. */
    public static UiModifier observe(UiModifier modifier, Function1 onSizeChanged) {
        return UiModifier.of(modifier.then(new ModifierElement.LayoutCallback(null, onSizeChanged)));
    }
}
