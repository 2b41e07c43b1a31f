package graphics;

/** Stand-in for androidx.compose.ui.graphics.RectangleShape under another name: defaultShape (as Colors.RECTANGLE). */
public final class Shapes {
    public static final ShapeType defaultShape = Colors.RECTANGLE;

    private Shapes() {
    }
}
