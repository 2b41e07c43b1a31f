package layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierElement;
import ui.ModifierChain;

/** Stand-in under an invented name for androidx.compose.foundation.layout.OffsetKt: offset(y) with x left 0. */
public final class OffsetKt {
    private OffsetKt() {
    }

    /** offset(x = 0.dp, y). */
    public static ModifierChain offset(Modifier modifier, float y) {
        return ModifierChain.of(((b3.r_2) modifier).c(new ModifierElement.Offset(0.0f, y)));
    }
}
