package g0;

/** Stand-in under an R8 name for CameraX's DynamicRange: a is the encoding (1 SDR), b the bit depth. */
public final class g_2 {
    public final int a;
    public final int b;

    public g_2(int encoding, int bitDepth) {
        this.a = encoding;
        this.b = bitDepth;
    }

    @Override
    public String toString() {
        return "DynamicRange@" + a + "/" + b;
    }
}
