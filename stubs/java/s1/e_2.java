package s1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.shape.RoundedCornerShapeKt: a (field) CircleShape,
 * a(dp) RoundedCornerShape(size).
 */
public final class e_2 {
    public static final d_2 a = a(new c_2(50.0f));

    private e_2() {
    }

    /** RoundedCornerShape(size dp). */
    public static d_2 a(float size) {
        Float corner = size;
        return new d_2(corner, corner, corner, corner);
    }

    private static d_2 a(c_2 corner) {
        return new d_2(corner, corner, corner, corner);
    }
}
