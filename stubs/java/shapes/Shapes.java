package shapes;

/** Stand-in under an invented name for androidx.compose.foundation.shape.RoundedCornerShapeKt: CIRCLE (CircleShape), rounded(dp). */
public final class Shapes {
    public static final CornerShape CIRCLE = new CornerShape(0.0f, 50);

    private Shapes() {
    }

    /** RoundedCornerShape(size: Dp). */
    public static CornerShape rounded(float radiusDp) {
        return new CornerShape(radiusDp, -1);
    }
}
