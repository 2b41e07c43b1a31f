package graphics;

/** Stand-in for androidx.compose.ui.graphics.Color statics under another name (as i3.t_2): withAlpha is copy(alpha). */
public final class ColorValues {
    public static final long WHITE = i3.t_2.c;
    public static final long BLACK = i3.t_2.b;

    private ColorValues() {
    }

    public static long withAlpha(float alpha, long color) {
        return i3.t_2.b(alpha, color);
    }
}
