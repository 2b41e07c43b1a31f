package theme;

/**
 * Stand-in for the app theme's colours (packed Compose colours): the accent/brand/highlight blue 0xFF159BFF, the
 * alert orange 0xFFFFA43A, ink white, and the gallery's backgrounds.
 */
public final class AppColors {
    public static final long accent = i3.t_2.pack(0xFF159BFFL);
    public static final long BRAND = accent;
    public static final long HIGHLIGHT = accent;
    public static final long INK = i3.t_2.c;
    public static final long alert = i3.t_2.pack(0xFFFFA43AL);
    public static final long connectedColor = i3.t_2.pack(0xFF3DDC84L);
    public static final long errorBackground = i3.t_2.pack(0xFF5C1A1AL);
    public static final long normalBackground = i3.t_2.pack(0xFF1C1B1FL);

    private AppColors() {
    }
}
