package graphics;

import java.util.List;

/**
 * Stand-in under an invented name for androidx.compose.ui.graphics.LinearGradient (Brush.linearGradient): the colours
 * (Color objects), optional stops, and the packed start and end offsets (an infinite coordinate means the size's
 * edge). createShader(size) gives the android shader the renderer paints with.
 */
public final class LinearGradient {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradient(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    /** The shader for a size packed as two floats (width high, height low). */
    public android.graphics.Shader createShader(long size) {
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            Object color = colors.get(i);
            long packed = color instanceof i3.t_2 ? ((i3.t_2) color).a_3 : ((Number) color).longValue();
            argb[i] = i3.t_2.argb(packed);
        }
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        // Always clamps here; Compose's LinearGradient takes a tileMode, which is clamp by
        // default.
        return new android.graphics.LinearGradient(coordinate(start >>> 32, width), coordinate(start, height),
                coordinate(end >>> 32, width), coordinate(end, height), argb, positions, android.graphics.Shader.TileMode.CLAMP);
    }

    /** One float of a packed offset, an infinite value standing for the size's edge. */
    private static float coordinate(long bits, float edge) {
        float value = Float.intBitsToFloat((int) bits);
        // Negative infinity also gives the edge here, while Compose's LinearGradient maps only
        // positive infinity to the size.
        return Float.isInfinite(value) ? edge : value;
    }
}
