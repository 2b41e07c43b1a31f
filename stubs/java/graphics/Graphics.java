package graphics;

/** Stand-in for androidx.compose.ui.graphics.ColorKt statics under another name (as i3.z_2): color is Color(Long), RECTANGLE RectangleShape. */
public final class Graphics {
    public static final ShapeType RECTANGLE = Colors.RECTANGLE;

    private Graphics() {
    }

    public static long color(long argb) {
        return i3.t_2.pack(argb);
    }
}
