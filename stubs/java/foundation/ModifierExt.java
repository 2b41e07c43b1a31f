package foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import ui.ModifierChain;

/**
 * Stand-in under an invented name for the androidx.compose.foundation modifiers and composables (e1.p_2):
 * background, backgroundBrush (background(brush)), clickable, verticalScroll, rememberScrollState, Image.
 */
public final class ModifierExt {
    private ModifierExt() {
    }

    public static ModifierChain background(Modifier modifier, long color, Object shape) {
        return Basics.background(modifier, color, shape);
    }

    /** background(brush). */
    public static ModifierChain backgroundBrush(Modifier modifier, Object brush) {
        return ModifierChain.of(e1.p_2.d(modifier, brush));
    }

    public static ModifierChain clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return Basics.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** verticalScroll(state). */
    public static ModifierChain verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return ModifierChain.of(e1.p_2.r(modifier, state));
    }

    /** rememberScrollState(0). */
    public static ScrollPosition rememberScrollState(Composer composer) {
        return Basics.rememberScroll(composer);
    }

    /** Image$default(painter, modifier, alignment, contentScale, alpha, mask). */
    public static void Image(Object painter, Modifier modifier, Object alignment, Object contentScale, float alpha, Composer composer,
            int changed, int mask) {
        Basics.image(painter, modifier, alignment, contentScale, alpha, composer, changed, mask);
    }
}
