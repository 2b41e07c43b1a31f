package a8;

/** Stand-in under an R8 name for the app's colour constants: a the accent blue (packed sRGB Color, as ColorTokens.ACCENT). */
public final class b_2 {
    public static final long a = app.theme.AppColors.accent;

    private b_2() {
    }
}
