package app.hub.client;

/** Stand-in for androidx.compose.ui.graphics.RectangleShape under another name: LINEAR is the rectangle shape (as graphics.Colors.RECTANGLE). */
public final class LinearEasing {
    public static final graphics.ShapeType LINEAR = graphics.Colors.RECTANGLE;

    private LinearEasing() {
    }
}
