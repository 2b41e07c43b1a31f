package layout;

import androidx.compose.ui.Modifier;
import ui.ModifierChain;

/** Stand-in under an invented name for androidx.compose.foundation.layout.SizeKt (k1.g1_2): FILL_SIZE is fillMaxSize(). */
public final class Sizing {
    public static final Fill FILL_SIZE = new Fill(k1.g1_2.c);

    private Sizing() {
    }

    /** fillMaxWidth(fraction). */
    public static ModifierChain fillWidth(Modifier modifier, float fraction) {
        return ModifierChain.of(k1.g1_2.c(modifier, fraction));
    }

    /** fillMaxHeight(fraction). */
    public static ModifierChain fillHeight(Modifier modifier, float fraction) {
        return ModifierChain.of(k1.g1_2.b(modifier, fraction));
    }

    /** size(dp). */
    public static ModifierChain size(Modifier modifier, float size) {
        return ModifierChain.of(k1.g1_2.i(modifier, size));
    }

    /** size(width, height). */
    public static ModifierChain size(Modifier modifier, float width, float height) {
        return ModifierChain.of(k1.g1_2.j(modifier, width, height));
    }

    /** height(dp). */
    public static ModifierChain height(Modifier modifier, float height) {
        return ModifierChain.of(k1.g1_2.e(modifier, height));
    }

    /** width(dp). */
    public static ModifierChain width(Modifier modifier, float width) {
        return ModifierChain.of(k1.g1_2.m(modifier, width));
    }

    /** widthIn$default(min, max, mask): mask bit 0 leaves min unset, bit 1 max. */
    public static ModifierChain widthIn(Modifier modifier, float min, float max, int mask) {
        return ModifierChain.of(k1.g1_2.n(modifier, min, max, mask));
    }
}
