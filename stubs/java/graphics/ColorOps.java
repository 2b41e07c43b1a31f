package graphics;

/**
 * Stand-in for androidx.compose.ui.graphics.ColorKt statics under another name (as i3.z_2/i3.t_2): fromArgb is
 * Color(Long), fromInt Color(Int), compositeOver, RECTANGLE RectangleShape.
 */
public final class ColorOps {
    public static final ShapeType RECTANGLE = Colors.RECTANGLE;

    private ColorOps() {
    }

    public static long fromArgb(long argb) {
        return i3.z_2.d(argb);
    }

    public static long fromInt(int argb) {
        return i3.z_2.c(argb);
    }

    public static long compositeOver(long color, long background) {
        return i3.t_2.compositeOver(color, background);
    }
}
