package app.ui.shape;

/** Stand-in under an invented name for androidx.compose.foundation.shape.RoundedCornerShapeKt.CircleShape: circle. */
public final class IconDefaults {
    public static final CornerShape circle = Shapes.DEFAULT;

    private IconDefaults() {
    }
}
