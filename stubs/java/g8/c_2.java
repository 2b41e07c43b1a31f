package g8;

/**
 * Stand-in under an R8 name for kotlin.collections.builders.ListBuilder (the buildList builder): a list with the
 * given initial capacity. (R8 also merged Brush.verticalGradient helpers k and p here; they wait for the Brush stand-in.)
 */
public final class c_2 extends java.util.ArrayList {
    public c_2(int initialCapacity) {
        super(initialCapacity);
    }

    /** Brush.horizontalGradient(vararg colorStops): the (position, colour) stops, which k3.d_2.g draws across the area. */
    public static java.util.List k(e8.g_2[] colorStops) {
        return java.util.Arrays.asList((Object[]) colorStops);
    }

    /** Brush.verticalGradient(colors) (its default arguments): top to bottom over the whole height. */
    public static i3.d0_2 p(java.util.List colors) {
        return new i3.d0_2(colors, null, h3.b_2.pack(0.0f, 0.0f), h3.b_2.pack(0.0f, Float.POSITIVE_INFINITY));
    }
}
