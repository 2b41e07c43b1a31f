package graphics;

/**
 * Stand-in for androidx.compose.ui.graphics.Color/ColorKt statics under another name (handing on to i3.t_2):
 * colorOf is Color(Long), withAlpha copy(alpha), RECTANGLE RectangleShape.
 */
public final class Colors {
    public static final long WHITE = i3.t_2.c;
    public static final long BLACK = i3.t_2.b;
    public static final long TRANSPARENT = i3.t_2.f;
    /** The default content colour (white on the app's dark surfaces). */
    public static final long defaultColor = i3.t_2.c;
    public static final ShapeType RECTANGLE = new ShapeType();

    private Colors() {
    }

    public static long colorOf(long argb) {
        return i3.t_2.pack(argb);
    }

    public static long withAlpha(float alpha, long color) {
        return i3.t_2.b(alpha, color);
    }
}
