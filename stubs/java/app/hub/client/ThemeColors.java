package app.hub.client;

/**
 * Stand-in for androidx.compose.ui.graphics.Color statics under another name (as i3.t_2): Default White, Primary
 * Black (the fill of a material icon path), withAlpha copy(alpha).
 */
public final class ThemeColors {
    public static final long Default = i3.t_2.c;
    public static final long Primary = i3.t_2.b;

    private ThemeColors() {
    }

    public static long withAlpha(float alpha, long color) {
        return i3.t_2.b(alpha, color);
    }
}
