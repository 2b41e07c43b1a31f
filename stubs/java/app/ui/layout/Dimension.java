package app.ui.layout;

/** Stand-in under an invented name for androidx.compose.foundation.text's DefaultCursorThickness: STROKE_WIDTH 2 dp. */
public final class Dimension {
    public static final float STROKE_WIDTH = 2.0F;

    private Dimension() {
    }
}
