package shape;

import shapes.CornerShape;

/** Stand-in under an invented name for androidx.compose.foundation.shape.RoundedCornerShapeKt: rounded(dp) (see shapes.Shapes). */
public final class RoundedCornerShapes {
    private RoundedCornerShapes() {
    }

    public static CornerShape rounded(float radiusDp) {
        return shapes.Shapes.rounded(radiusDp);
    }
}
