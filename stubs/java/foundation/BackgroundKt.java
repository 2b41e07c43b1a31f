package foundation;

import androidx.compose.ui.Modifier;
import ui.ModifierChain;

/** Stand-in under an invented name for androidx.compose.foundation.BackgroundKt: background(color, shape). */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static ModifierChain background(Modifier modifier, long color, Object shape) {
        return ModifierChain.of(e1.p_2.e(modifier, color, shape));
    }
}
