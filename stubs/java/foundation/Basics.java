package foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.ModifierChain;

/**
 * Stand-in under an invented name for the androidx.compose.foundation modifiers and composables (e1.p_2):
 * background, border, clickable, image (Image), canvas (Canvas), rememberScroll (rememberScrollState).
 */
public final class Basics {
    private Basics() {
    }

    /** background(color, shape). */
    public static ModifierChain background(Modifier modifier, long color, Object shape) {
        return ModifierChain.of(e1.p_2.e(modifier, color, shape));
    }

    /** border(width dp, color, shape). */
    public static ModifierChain border(Modifier modifier, float width, long color, Object shape) {
        return ModifierChain.of(e1.p_2.f(modifier, width, color, shape));
    }

    /** clickable$default(enabled, onClickLabel, role, onClick, mask). */
    public static ModifierChain clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return ModifierChain.of(e1.p_2.i(modifier, enabled, onClickLabel, role, onClick, mask));
    }

    /** Image$default(painter, modifier, alignment, contentScale, alpha, mask): mask bit 5 leaves alpha 1. */
    public static void image(Object painter, Modifier modifier, Object alignment, Object contentScale, float alpha, Composer composer,
            int changed, int mask) {
        // Alignment is dropped and contentScale is used even when defaulted by the mask; Compose
        // would apply Alignment.Center and ContentScale.Fit.
        androidx.compose.foundation.ImageKt.ImageNode(painter, null, modifier, contentScale, (mask & 32) != 0 ? 1.0f : alpha,
                composer, 0);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(int changed, Modifier modifier, Composer composer, Function1 onDraw) {
        e1.p_2.a(changed, modifier, composer, onDraw);
    }

    /** rememberScrollState(0). */
    public static ScrollPosition rememberScroll(Composer composer) {
        // Plain remember; rememberScrollState uses rememberSaveable, keeping the position across
        // recreation.
        Object value = composer.rememberedValue();
        if (!(value instanceof ScrollPosition)) {
            value = new ScrollPosition(0);
            composer.updateRememberedValue(value);
        }
        return (ScrollPosition) value;
    }
}
