package shape;

import androidx.compose.ui.node.RoundedOutline;

/** Stand-in under an invented name for androidx.compose.ui.graphics.RectangleShape: square corners. */
public final class RectangleShape implements RoundedOutline {
    public static final RectangleShape INSTANCE = new RectangleShape();

    private RectangleShape() {
    }

    @Override
    public float cornerRadiusPx(float density) {
        return 0.0f;
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
