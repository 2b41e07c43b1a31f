package draw;

import androidx.compose.ui.node.ModifierElement;
import ui.UiModifier;

/** Stand-in for androidx.compose.ui.draw.ClipKt under another name: clip(shape) (as DrawModifiers.clip). */
public final class Clipping {
    private Clipping() {
    }

    public static UiModifier clip(b3.r_2 modifier, Object shape) {
        return UiModifier.of(modifier.c(new ModifierElement.Clip(shape)));
    }
}
