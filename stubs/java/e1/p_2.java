package e1;

import android.view.View;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an R8 name for the merged androidx.compose.foundation ClickableKt, BackgroundKt, BorderKt,
 * CanvasKt and ScrollKt: i/h clickable, e background(color, shape), d background(brush), f border, a Canvas,
 * r verticalScroll, p scrollable.
 */
public final class p_2 {
    private p_2() {
    }

    private static b3.r_2 then(Modifier modifier, b3.r_2 element) {
        return ((b3.r_2) modifier).c(element);
    }

    /** clickable$default(enabled, onClickLabel, role, onClick): mask bit 0 leaves enabled true, bit 1 no label. */
    public static b3.r_2 i(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        // Role is ignored here, while Compose's clickable passes it on to the node's semantics.
        return then(modifier, new ModifierElement.Clickable((mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel, onClick));
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) with defaults by mask (bit 2 enabled, bit 3 label). */
    public static b3.r_2 h(Modifier modifier, Object interactionSource, Object indication, boolean enabled, String onClickLabel,
            Function0 onClick, int mask) {
        // interactionSource and indication are dropped here, while Compose uses them for press
        // interactions and the ripple.
        return then(modifier, new ModifierElement.Clickable((mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : onClickLabel, onClick));
    }

    /** background(color, shape). */
    public static b3.r_2 e(Modifier modifier, long color, Object shape) {
        return then(modifier, new ModifierElement.Background(color, shape));
    }

    /** background(brush): a background layer painted with the brush. */
    public static b3.r_2 d(Modifier modifier, Object brush) {
        return then(modifier, new androidx.compose.foundation.BrushBackground(brush));
    }

    /** border(width dp, color, shape). */
    public static b3.r_2 f(Modifier modifier, float width, long color, Object shape) {
        return then(modifier, new ModifierElement.Border(width, color, shape));
    }

    /** Canvas(modifier, onDraw): an empty node of the modifier's size whose background runs onDraw on its canvas. */
    public static void a(int changed, Modifier modifier, Composer composer, Function1 onDraw) {
        SpacerKt.Spacer(((b3.r_2) modifier).c(new draw.DrawModifiers.DrawBehind(onDraw)), composer, 0);
    }

    /**
     * scrollingContainer(state, orientation, enabled, reverseScrolling = false, flingBehavior, interactionSource,
     * overscrollEffect, bringIntoViewSpec) of a lazy list: the node view scrolls along the orientation with the list
     * state's ScrollState (flings and overscroll settle at once) and is bound to the state.
     */
    public static b3.r_2 p(b3.r_2 modifier, m1.v_2 state, app.input.v1_2 orientation, e1.k_2 flingBehavior,
            boolean enabled, app.input.z0_2 overscrollEffect, i1.i_2 interactionSource, Object bringIntoViewSpec) {
        boolean vertical = orientation == app.input.v1_2.Vertical;
        state.vertical = vertical;
        // flingBehavior, overscrollEffect, interactionSource and bringIntoViewSpec are ignored
        // here, while in Compose they drive flings, overscroll, drag interactions and
        // bring-into-view.
        return then(then(modifier, new androidx.compose.foundation.ScrollElement(state.scroll, enabled, vertical)), state.attach);
    }

    /** verticalScroll(state). */
    public static b3.r_2 r(Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return then(modifier, new androidx.compose.foundation.ScrollElement(state, true, true));
    }
}
