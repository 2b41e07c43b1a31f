package o3;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.vector.VectorKt: a is DefaultFillType (PathFillType.NonZero, 0). */
public final class h0_2 {
    public static final int a = 0;

    private h0_2() {
    }
}
