/*
 * Fixed tables of int ids with no logic. Some ids recur across tables: hubAttributeIds repeats two
 * entries of drawableAttributeIds and one of gestureAttributeIds, and themeAttributeIds and
 * iconAttributeIds share their first entry.
 */
package app.resources;

public abstract class AttributeIds {
    public static final int[] themeAttributeIds = { 0x10101a5, 0x101031f, 0x1010647, 0x7f02002a, 0x7f0200ae };

    public static final int[] drawableAttributeIds = {
            0x7f020091, 0x7f020092, 0x7f020093, 0x7f020094,
            0x7f020095, 0x7f020096, 0x7f020097, 0x7f020098 };

    public static final int[] gestureAttributeIds = {
            0x1010532, 0x1010533, 0x101053f, 0x101056f,
            0x1010570, 0x7f02008f, 0x7f020099, 0x7f02009a,
            0x7f02009b, 0x7f020144 };

    public static final int[] hubAttributeIds = { 0x7f020097, 0x7f020098, 0x7f02009a };

    public static final int[] textAttributeIds = {
            0x101019d, 0x101019e, 0x10101a1, 0x10101a2,
            0x10101a3, 0x10101a4, 0x1010201, 0x101020b,
            0x1010510, 0x1010511, 0x1010512, 0x1010513 };

    public static final int[] iconAttributeIds = { 0x10101a5, 0x1010514 };
}
