package o0;

/**
 * Stand-in under an R8 name for the AsyncFunction of DualSurfaceProcessorNode that turns the edge's surface into a
 * SurfaceOutput, here its parts as an Object[] (surface, format, the two camera input infos, the edge); a missing
 * surface fails the future.
 */
public final class g_2 implements j0.g_2 {
    public final j_2 output;
    public final f_2 settings;
    public final int format;
    public final a0.i_2 primary;
    public final a0.i_2 secondary;

    public g_2(j_2 output, f_2 settings, int format, a0.i_2 primary, a0.i_2 secondary) {
        this.output = output;
        this.settings = settings;
        this.format = format;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public j0.b_2 a(Object surface) {
        if (surface == null) {
            return j0.b_2.failed(new IllegalStateException("The surface of the edge is not ready."));
        }
        return j0.b_2.immediate(new Object[] {surface, format, primary, secondary, output});
    }
}
