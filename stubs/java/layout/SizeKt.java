package layout;

import androidx.compose.ui.Modifier;
import ui.ModifierChain;

/** Stand-in under an invented name for androidx.compose.foundation.layout.SizeKt: size, fillMaxWidth, height. */
public final class SizeKt {
    private SizeKt() {
    }

    public static ModifierChain size(Modifier modifier, float size) {
        return Sizing.size(modifier, size);
    }

    public static ModifierChain fillMaxWidth(Modifier modifier, float fraction) {
        return Sizing.fillWidth(modifier, fraction);
    }

    public static ModifierChain height(Modifier modifier, float height) {
        return Sizing.height(modifier, height);
    }
}
