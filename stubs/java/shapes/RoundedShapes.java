package shapes;

/** Stand-in under an invented name for androidx.compose.foundation.shape.RoundedCornerShapeKt: rounded(dp) (see shapes.Shapes). */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static CornerShape rounded(float radiusDp) {
        return Shapes.rounded(radiusDp);
    }
}
