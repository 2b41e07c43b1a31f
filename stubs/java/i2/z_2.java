package i2;

/**
 * Stand-in under an R8 name for androidx.compose.material3.ColorScheme (the dark scheme the app uses): packed
 * colours a primary, b onPrimary, c surface, d onSurface, e surfaceVariant, f outline (surface also as
 * design.Scheme.surface).
 */
public class z_2 extends design.Scheme {
    /**
     * Only six colour roles exist here; the real ColorScheme also has secondary, tertiary, error
     * and others.
     */
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;

    public z_2() {
        this(i3.t_2.pack(0xFF159BFFL), i3.t_2.c, i3.t_2.pack(0xFF1C1B1FL), i3.t_2.c, i3.t_2.pack(0xFF49454FL),
                i3.t_2.pack(0xFF938F99L));
    }

    public z_2(long primary, long onPrimary, long surface, long onSurface, long surfaceVariant, long outline) {
        super(surface);
        this.a = primary;
        this.b = onPrimary;
        this.c = surface;
        this.d = onSurface;
        this.e = surfaceVariant;
        this.f = outline;
    }
}
