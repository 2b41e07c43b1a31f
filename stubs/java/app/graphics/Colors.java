package app.graphics;

/**
 * Stand-in for androidx.compose.ui.graphics.Color statics under another name: base is Color.Unspecified (the blur
 * style's default background colour), alpha the colour's alpha, withAlpha copy(alpha).
 */
public final class Colors {
    public static final long base = i3.t_2.g;

    private Colors() {
    }

    public static float alpha(long color) {
        return i3.t_2.alpha(color);
    }

    public static long withAlpha(float alpha, long color) {
        return i3.t_2.b(alpha, color);
    }
}
