package f3;

import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.RoundedOutline;
import b3.r_2;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an R8 name for androidx.compose.ui.draw/graphics modifier functions: a alpha, b clip(shape),
 * c clipToBounds, f graphicsLayer(block) (no visible effect in the renderer).
 */
public final class g_2 {
    private static final RoundedOutline RECTANGLE = density -> 0.0f;

    private g_2() {
    }

    public static r_2 a(r_2 modifier, float alpha) {
        return modifier.c(new ModifierElement.Alpha(alpha));
    }

    public static r_2 b(r_2 modifier, Object shape) {
        return modifier.c(new ModifierElement.Clip(shape));
    }

    public static r_2 c(r_2 modifier) {
        return modifier.c(new ModifierElement.Clip(RECTANGLE));
    }

    public static r_2 f(r_2 modifier, Function1 block) {
        return modifier.c(new ModifierElement.Inert(block));
    }
}
