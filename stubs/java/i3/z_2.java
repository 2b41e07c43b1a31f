package i3;

/**
 * Stand-in under an R8 name for androidx.compose.ui.graphics.ColorKt with other graphics statics merged in:
 * d is Color(Long), c Color(Int), b RectangleShape, h TransformOrigin(pivotX, pivotY) packed, r graphicsLayer.
 */
public final class z_2 {
    /** RectangleShape. */
    public static final i0_2 b = new i0_2();

    private z_2() {
    }

    /** Color(0xAARRGGBB). */
    public static long d(long argb) {
        return t_2.pack(argb);
    }

    /** Color(argb Int). */
    public static long c(int argb) {
        return t_2.pack(argb & 0xffffffffL);
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed as two float bit patterns. */
    public static long h(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xffffffffL);
    }

    /**
     * Modifier.graphicsLayer(scaleX, scaleY, shape ...) with the defaults mask: the renderer draws the layer
     * in place, so the scale (1 when defaulted) is all it keeps; here the chain is handed back as it is.
     */
    public static b3.r_2 r(b3.r_2 modifier, float scaleX, float scaleY, Object shape, int defaults) {
        // The chain comes back unchanged here; the real graphicsLayer appends a layer that applies
        // the scale and shape.
        return modifier;
    }
}
