package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import ui.ModifierChain;

/** Stand-in under an invented name for androidx.compose.foundation.layout PaddingKt/SpacerKt/WindowInsetsPaddingKt (k1.b_2). */
public final class Spacing {
    private Spacing() {
    }

    /** padding$default(horizontal, vertical, mask): bit 0 leaves horizontal 0, bit 1 vertical. */
    public static ModifierChain padSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierChain.of(k1.b_2.t(modifier, horizontal, vertical, mask));
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain padAxes(Modifier modifier, float horizontal, float vertical) {
        return ModifierChain.of(k1.b_2.s(modifier, horizontal, vertical));
    }

    /** padding$default(start, top, end, bottom, mask): bits 0..3 leave a side 0. */
    public static ModifierChain padEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierChain.of(k1.b_2.v(modifier, start, top, end, bottom, mask));
    }

    /** padding(start, top, end, bottom). */
    public static ModifierChain padSides(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierChain.of(k1.b_2.u(modifier, start, top, end, bottom));
    }

    /** windowInsetsPadding(insets). */
    public static ModifierChain insetsPadding(Modifier modifier, Object insets) {
        return ModifierChain.of(k1.b_2.z(modifier, (k1.o1_2) insets));
    }

    /** Spacer(modifier). */
    public static void spacer(Modifier modifier, Composer composer) {
        k1.b_2.e(modifier, composer);
    }
}
