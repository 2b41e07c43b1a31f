package h3;

/** Stand-in under an R8 name for androidx.compose.ui.geometry.Size's statics: b is getMinDimension. */
public final class e_2 {
    private e_2() {
    }

    public static float b(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
