package app.geometry;

/** Stand-in under an invented name for androidx.compose.ui.geometry.Offset's operators on packed Offsets: times, copy (with the defaults mask). */
public final class OffsetMath {
    private OffsetMath() {
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** operator * (factor). */
    public static long times(float factor, long offset) {
        return pack(Float.intBitsToFloat((int) (offset >> 32)) * factor, Float.intBitsToFloat((int) (offset & 0xffffffffL)) * factor);
    }

    /** copy(x, y) with the defaults mask (1 keeps x, 2 keeps y). */
    public static long copy(long offset, float x, float y, int defaults) {
        float newX = (defaults & 1) != 0 ? Float.intBitsToFloat((int) (offset >> 32)) : x;
        float newY = (defaults & 2) != 0 ? Float.intBitsToFloat((int) (offset & 0xffffffffL)) : y;
        return pack(newX, newY);
    }
}
