package graphics;

/** Stand-in for androidx.compose.ui.graphics.Color statics under another name (as i3.t_2): withAlpha is copy(alpha), baseColor White. */
public final class ColorUtils {
    public static final long baseColor = i3.t_2.c;

    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        return i3.t_2.b(alpha, color);
    }
}
