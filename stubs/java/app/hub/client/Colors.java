package app.hub.client;

/** Stand-in for androidx.compose.ui.graphics.Color statics under another name (as i3.t_2): textColor White, withAlpha copy(alpha). */
public final class Colors {
    public static final long textColor = i3.t_2.c;

    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return i3.t_2.b(alpha, color);
    }
}
