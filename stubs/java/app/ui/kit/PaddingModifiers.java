package app.ui.kit;

import androidx.compose.ui.node.ModifierElement;
import app.ui.modifier.ModifierChain;

/** Stand-in for androidx.compose.foundation.layout.PaddingKt under another name: padding(horizontal, vertical) in dp. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static ModifierChain padding(b3.r_2 modifier, float horizontal, float vertical) {
        return ModifierChain.of(modifier.c(new ModifierElement.Padding(horizontal, vertical, horizontal, vertical)));
    }
}
