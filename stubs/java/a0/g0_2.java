package a0;

/**
 * Stand-in under an R8 name for androidx.camera.core.DynamicRange: a encoding (1 SDR, 0 unspecified), b bit depth;
 * d is SDR (8 bit).
 */
public final class g0_2 {
    public static final g0_2 d = new g0_2(1, 8);

    public final int a;
    public final int b;

    public g0_2(int encoding, int bitDepth) {
        this.a = encoding;
        this.b = bitDepth;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g0_2 && ((g0_2) other).a == a && ((g0_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + b;
    }

    @Override
    public String toString() {
        // The encoding prints as its number, unlike CameraX's DynamicRange, whose toString prints
        // the encoding's name, such as SDR.
        return "DynamicRange@" + Integer.toHexString(System.identityHashCode(this)) + "{encoding=" + a + ", bitDepth=" + b + "}";
    }
}
