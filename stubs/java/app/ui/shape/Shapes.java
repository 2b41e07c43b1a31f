package app.ui.shape;

/** Stand-in under an invented name for androidx.compose.foundation.shape.RoundedCornerShapeKt: rounded(dp), DEFAULT (CircleShape). */
public final class Shapes {
    public static final CornerShape DEFAULT = new CornerShape(s1.e_2.a);

    private Shapes() {
    }

    /** RoundedCornerShape(radius dp). */
    public static CornerShape rounded(float radiusDp) {
        return new CornerShape(s1.e_2.a(radiusDp));
    }
}
