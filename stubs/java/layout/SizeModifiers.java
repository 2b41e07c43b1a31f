package layout;

import androidx.compose.ui.Modifier;
import ui.ModifierChain;

/** Stand-in under an invented name for androidx.compose.foundation.layout.SizeKt: FILL_MAX_SIZE, fillMaxWidth, height, size ... */
public final class SizeModifiers {
    public static final FillElement FILL_MAX_SIZE = new FillElement(k1.g1_2.c);

    private SizeModifiers() {
    }

    public static ModifierChain fillMaxWidth(Modifier modifier, float fraction) {
        return Sizing.fillWidth(modifier, fraction);
    }

    public static ModifierChain height(Modifier modifier, float height) {
        return Sizing.height(modifier, height);
    }

    public static ModifierChain size(Modifier modifier, float size) {
        return Sizing.size(modifier, size);
    }

    public static ModifierChain size(Modifier modifier, float width, float height) {
        return Sizing.size(modifier, width, height);
    }

    public static ModifierChain sizeWidthHeight(Modifier modifier, float width, float height) {
        return Sizing.size(modifier, width, height);
    }

    /** widthIn$default(min, max, mask). */
    public static ModifierChain widthIn(Modifier modifier, float min, float max, int mask) {
        return Sizing.widthIn(modifier, min, max, mask);
    }
}
