package app.hub.client;

/**
 * Stand-in under an invented name for a class R8 merged from Compose's Outline (the base of the rectangle, rounded and
 * generic outlines) and graphics helpers: fromLong/colorOf are Color(Long)/Color(Int) (packed colour values),
 * create() is Paint(), defaultShape is RectangleShape (set by the shape code).
 */
public abstract class ArCoreSource {
    /**
     * Null until assigned; Compose's RectangleShape is a constant object.
     */
    public static Session2 defaultShape;

    /** Color(0xAARRGGBB as Long): the packed sRGB colour. */
    public static long fromLong(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** Color(0xAARRGGBB as Int): the packed sRGB colour. */
    public static long colorOf(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    /** Paint(). */
    public static StrokeStyle create() {
        return new StrokeStyle();
    }
}
