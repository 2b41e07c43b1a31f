package i3;

import androidx.compose.ui.node.ModifierState;

/**
 * Stand-in under an R8 name for androidx.compose.ui.graphics.Color (boxed; the packed value is the long field a_3):
 * static b is copy(alpha = ..) (also the field b = Black), c = White, f = Transparent, g = Unspecified; the other
 * colour names (graphics.Colors, ThemeColor ...) hand on to these helpers.
 */
public class t_2 {
    /** Color.Black. */
    public static final long b = 0xFF000000L << 32;
    /** Color.White. */
    public static final long c = 0xFFFFFFFFL << 32;
    /** Color.Red. */
    public static final long d = 0xFFFF0000L << 32;
    /** Color.Gray. */
    public static final long e = 0xFF888888L << 32;
    /** Color.Transparent. */
    public static final long f = 0L;
    /** Color.Unspecified. */
    public static final long g = 0x10L;

    /** The packed colour value. */
    public final long a_3;

    public t_2(long value) {
        this.a_3 = value;
    }

    /** Color(0xAARRGGBB): the packed sRGB colour of an ARGB number. */
    public static long pack(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The ARGB int of a packed colour. */
    public static int argb(long color) {
        return ModifierState.argbOf(color);
    }

    /** Color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        if (color == g) {
            return color;
        }
        int argb = ModifierState.argbOf(color);
        int a = Math.max(0, Math.min(255, Math.round(alpha * 255.0f)));
        return pack(((long) a << 24) | (argb & 0x00ffffffL));
    }

    /** Color.alpha. */
    public static float alpha(long color) {
        return ((ModifierState.argbOf(color) >>> 24) & 0xff) / 255.0f;
    }

    /** compositeOver: the colour drawn over the background. */
    public static long compositeOver(long color, long background) {
        int fg = ModifierState.argbOf(color);
        int bg = ModifierState.argbOf(background);
        float fa = ((fg >>> 24) & 0xff) / 255.0f;
        float ba = ((bg >>> 24) & 0xff) / 255.0f;
        float a = fa + ba * (1 - fa);
        if (a <= 0) {
            return f;
        }
        int r = Math.round((((fg >> 16) & 0xff) * fa + ((bg >> 16) & 0xff) * ba * (1 - fa)) / a);
        int gr = Math.round((((fg >> 8) & 0xff) * fa + ((bg >> 8) & 0xff) * ba * (1 - fa)) / a);
        int bl = Math.round(((fg & 0xff) * fa + (bg & 0xff) * ba * (1 - fa)) / a);
        return pack(((long) Math.round(a * 255) << 24) | ((long) r << 16) | ((long) gr << 8) | bl);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).a_3 == a_3;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a_3);
    }

    @Override
    public String toString() {
        // The ARGB hex here; the real Color prints its red, green, blue and alpha components and
        // its colour space.
        return "Color(#" + Integer.toHexString(argb(a_3)) + ")";
    }
}
