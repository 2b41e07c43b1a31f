package vector;

/** Stand-in for androidx.compose.ui.graphics.vector.VectorKt under another name: FILL_TYPE is DefaultFillType (as o3.h0_2.a). */
public final class VectorDefaults {
    public static final int FILL_TYPE = o3.h0_2.a;

    private VectorDefaults() {
    }
}
