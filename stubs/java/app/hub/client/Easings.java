package app.hub.client;

/**
 * Stand-in for androidx.compose.ui.graphics.Color statics under another name (the renamer's names mislead): the one
 * user builds a scrim colour with cubicBezier(alpha, STANDARD), which is Color.copy(alpha) of Black.
 */
public final class Easings {
    public static final long STANDARD = i3.t_2.b;

    private Easings() {
    }

    public static long cubicBezier(float alpha, long color) {
        return i3.t_2.b(alpha, color);
    }
}
