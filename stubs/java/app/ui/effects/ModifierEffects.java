package app.ui.effects;

import androidx.compose.ui.node.DrawElement;
import androidx.compose.ui.node.ModifierElement;
import app.ui.modifier.Rotation;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an invented name for the draw modifiers of androidx.compose.ui (alpha, clip, drawWithContent) and
 * foundation's border: each appends the renderer's element.
 */
public final class ModifierEffects {
    /** The colour of the glass bevel that border draws (white at 20 percent, as a packed sRGB Color). */
    public static final long BEVEL_COLOR = 0x33FFFFFFL << 32;

    private ModifierEffects() {
    }

    /** alpha(value). */
    public static Rotation alpha(b3.r_2 modifier, float alpha) {
        return Rotation.of(modifier.c(new ModifierElement.Alpha(alpha)));
    }

    /** clip(shape). */
    public static Rotation clip(b3.r_2 modifier, Object shape) {
        return Rotation.of(modifier.c(new ModifierElement.Clip(shape)));
    }

    /** border(width dp, shape): the bevel edge in BEVEL_COLOR. */
    public static Rotation border(b3.r_2 modifier, float widthDp, Object shape) {
        // The colour here is always BEVEL_COLOR, while foundation's Modifier.border takes its
        // colour or brush as an argument.
        return Rotation.of(modifier.c(new ModifierElement.Border(widthDp, BEVEL_COLOR, shape)));
    }

    /** drawWithContent(onDraw): onDraw runs with a b4.m0_2 scope after the view's content. */
    public static Rotation drawWithContent(b3.r_2 modifier, Function1 onDraw) {
        return Rotation.of(modifier.c(new DrawElement(onDraw, true)));
    }
}
