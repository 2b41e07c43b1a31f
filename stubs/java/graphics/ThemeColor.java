package graphics;

/** Stand-in for androidx.compose.ui.graphics.Color (boxed) under another name (as i3.t_2): WHITE, BLACK, withAlpha = copy(alpha). */
public final class ThemeColor extends i3.t_2 {
    public static final long WHITE = i3.t_2.c;
    public static final long BLACK = i3.t_2.b;

    public ThemeColor(long value) {
        super(value);
    }

    public static long withAlpha(float alpha, long color) {
        return i3.t_2.b(alpha, color);
    }
}
