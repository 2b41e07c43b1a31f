package app.layout;

/** Stand-in under an invented name for a layout helper: resolve places an offset along one axis, mirrored in right-to-left layouts. */
public final class LayoutUtil {
    private LayoutUtil() {
    }

    /** The position of content of size content at offset in an area of size area: offset, or area - content - offset when not ltr. */
    public static int resolve(int offset, int content, int area, boolean ltr) {
        return ltr ? offset : area - content - offset;
    }
}
