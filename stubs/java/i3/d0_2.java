package i3;

import java.util.List;

/**
 * Stand-in under an R8 name for androidx.compose.ui.graphics.LinearGradient (a Brush): the colours (Color), the
 * optional stops, and the packed start and end offsets.
 */
public final class d0_2 {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public d0_2(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    /**
     * Brush.createShader(size): a linear gradient from start to end (an infinite coordinate is the size's edge),
     * the colours (i3.t_2 boxes or packed longs) spread evenly unless stops are given.
     */
    public android.graphics.Shader createShader(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float x0 = edge(h3.b_2.x(start), width);
        float y0 = edge(h3.b_2.y(start), height);
        float x1 = edge(h3.b_2.x(end), width);
        float y1 = edge(h3.b_2.y(end), height);
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            Object color = colors.get(i);
            long packed = color instanceof t_2 ? ((t_2) color).a_3 : ((Number) color).longValue();
            argb[i] = androidx.compose.ui.node.ModifierState.argbOf(packed);
        }
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        // The tile mode is always CLAMP here; the real gradient uses the tileMode it was built
        // with.
        return new android.graphics.LinearGradient(x0, y0, x1, y1, argb, positions, android.graphics.Shader.TileMode.CLAMP);
    }

    private static float edge(float value, float size) {
        // Negative infinity gives 0 here; the real LinearGradient replaces only positive infinity,
        // with the size.
        return Float.isInfinite(value) ? (value > 0 ? size : 0.0f) : value;
    }
}
