package app.ui.draw;

import androidx.compose.ui.node.ModifierElement;
import app.ui.modifier.ModifierChain;

/** Stand-in for androidx.compose.foundation.BackgroundKt under another name: background(color, shape). */
public final class IconPainters {
    private IconPainters() {
    }

    public static ModifierChain background(b3.r_2 modifier, long color, Object shape) {
        return ModifierChain.of(modifier.c(new ModifierElement.Background(color, shape)));
    }
}
