package app.ui.kit;

import androidx.compose.ui.node.ModifierElement;
import app.ui.modifier.ModifierChain;

/** Stand-in for androidx.compose.foundation.layout.SizeKt under another name: size(dp). */
public final class Sizes {
    private Sizes() {
    }

    public static ModifierChain size(b3.r_2 modifier, float size) {
        return ModifierChain.of(modifier.c(new ModifierElement.Size(size, size)));
    }
}
