package app.ui.foundation;

import androidx.compose.ui.node.ModifierElement;
import app.ui.modifier.Modifier;

/** Stand-in under an invented name for androidx.compose.foundation.layout.SizeKt: sizeIn with the defaults mask. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) in dp; the defaults mask (1, 2, 4, 8) leaves one unspecified. */
    public static Modifier sizeIn(b3.r_2 modifier, float minWidth, float minHeight, float maxWidth, float maxHeight,
            int defaults) {
        float a = (defaults & 1) != 0 ? Float.NaN : minWidth;
        float b = (defaults & 2) != 0 ? Float.NaN : minHeight;
        float c = (defaults & 4) != 0 ? Float.NaN : maxWidth;
        float d = (defaults & 8) != 0 ? Float.NaN : maxHeight;
        return Modifier.of(modifier.c(new ModifierElement.Size(a, b, c, d, true)));
    }
}
