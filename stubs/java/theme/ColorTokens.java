package theme;

/** Stand-in for the app theme's colour tokens: BRAND is the accent (0xFF159BFF), PRIMARY the same. */
public final class ColorTokens {
    public static final long BRAND = i3.t_2.pack(0xFF159BFFL);
    public static final long PRIMARY = BRAND;

    private ColorTokens() {
    }
}
