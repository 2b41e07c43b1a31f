package app.theme;

/** The gallery's colours (packed sRGB Colors): PRIMARY and ACCENT the app's accent blue, ERROR as AppColors.error. */
public final class ColorTokens {
    public static final long PRIMARY = AppColors.accent;
    public static final long ACCENT = AppColors.accent;
    public static final long ERROR = AppColors.error;

    private ColorTokens() {
    }
}
