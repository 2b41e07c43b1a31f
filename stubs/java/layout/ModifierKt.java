package layout;

import androidx.compose.ui.Modifier;
import ui.ModifierChain;

/** Stand-in under an invented name for androidx.compose.foundation.layout SizeKt/PaddingKt: size, padded (padding(all)). */
public final class ModifierKt {
    private ModifierKt() {
    }

    public static ModifierChain size(Modifier modifier, float size) {
        return Sizing.size(modifier, size);
    }

    public static ModifierChain padded(Modifier modifier, float all) {
        return ModifierChain.of(k1.b_2.r(modifier, all));
    }
}
