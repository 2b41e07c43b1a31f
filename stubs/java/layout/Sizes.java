package layout;

import androidx.compose.ui.Modifier;
import ui.ModifierChain;

/** Stand-in under an invented name for androidx.compose.foundation.layout.PaddingKt: padding(horizontal, vertical). */
public final class Sizes {
    private Sizes() {
    }

    public static ModifierChain padding(Modifier modifier, float horizontal, float vertical) {
        return ModifierChain.of(k1.b_2.s(modifier, horizontal, vertical));
    }
}
