package k3;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.drawscope.Stroke: a width (px), b miter, c cap, d join. */
public final class h_2 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;

    /** Stroke(width, miter, cap, join, pathEffect) with the defaults mask (bit 1 miter 4, bit 2 cap butt, bit 3 join miter). */
    public h_2(float width, float miter, int cap, int join, int mask) {
        // Path effects have no field here, unlike Compose's Stroke.
        this.a = width;
        this.b = (mask & 2) != 0 ? 4.0f : miter;
        this.c = (mask & 4) != 0 ? 0 : cap;
        this.d = (mask & 8) != 0 ? 0 : join;
    }
}
