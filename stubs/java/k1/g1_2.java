package k1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierElement;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.layout.SizeKt: c (field) FillWholeMaxSize;
 * b fillMaxHeight, c fillMaxWidth, d fillMaxWidth(1), e height, i size, j size(width, height), m width,
 * n widthIn$default.
 */
public final class g1_2 {
    public static final a0_2 a = new a0_2(1, 1.0f);
    public static final a0_2 b = new a0_2(0, 1.0f);
    public static final a0_2 c = new a0_2(2, 1.0f);

    private g1_2() {
    }

    private static b3.r_2 then(Modifier modifier, Modifier element) {
        return ((b3.r_2) modifier).c((b3.r_2) element);
    }

    /** fillMaxHeight(fraction). */
    public static b3.r_2 b(Modifier modifier, float fraction) {
        return then(modifier, fraction == 1.0f ? b : new a0_2(0, fraction));
    }

    /** fillMaxWidth(fraction). */
    public static b3.r_2 c(Modifier modifier, float fraction) {
        return then(modifier, fraction == 1.0f ? a : new a0_2(1, fraction));
    }

    /** fillMaxWidth(). */
    public static b3.r_2 d(Modifier modifier) {
        return then(modifier, a);
    }

    /** fillMaxSize(fraction). */
    public static b3.r_2 f(Modifier modifier, float fraction) {
        return then(modifier, fraction == 1.0f ? c : new a0_2(2, fraction));
    }

    /** height(dp). */
    public static b3.r_2 e(Modifier modifier, float height) {
        return then(modifier, new ModifierElement.Size(Float.NaN, height, Float.NaN, height, true));
    }

    /** size(dp). */
    public static b3.r_2 i(Modifier modifier, float size) {
        return then(modifier, new ModifierElement.Size(size, size));
    }

    /** size(width, height). */
    public static b3.r_2 j(Modifier modifier, float width, float height) {
        return then(modifier, new ModifierElement.Size(width, height));
    }

    /** width(dp). */
    public static b3.r_2 m(Modifier modifier, float width) {
        return then(modifier, new ModifierElement.Size(width, Float.NaN, width, Float.NaN, true));
    }

    /** widthIn(min, max); mask bit 0 leaves min unset, bit 1 max. */
    public static b3.r_2 n(Modifier modifier, float min, float max, int mask) {
        return widthIn(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** widthIn(min, max). */
    public static b3.r_2 widthIn(Modifier modifier, float min, float max) {
        return then(modifier, new ModifierElement.Size(min, Float.NaN, max, Float.NaN, true));
    }

    /** heightIn(min, max). */
    public static b3.r_2 heightIn(Modifier modifier, float min, float max) {
        return then(modifier, new ModifierElement.Size(Float.NaN, min, Float.NaN, max, true));
    }
}
