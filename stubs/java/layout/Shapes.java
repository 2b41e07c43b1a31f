package layout;

import androidx.compose.ui.Modifier;
import ui.ModifierChain;

/** Stand-in under an invented name for androidx.compose.foundation.layout.SizeKt: size(dp). */
public final class Shapes {
    private Shapes() {
    }

    public static ModifierChain size(Modifier modifier, float size) {
        return Sizing.size(modifier, size);
    }
}
