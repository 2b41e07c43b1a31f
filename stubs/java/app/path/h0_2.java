package app.path;

/** Stand-in under a renamed-package R8 name for androidx.compose.ui.graphics.PathFillType.Companion: a is NonZero (0), b EvenOdd (1). */
public final class h0_2 {
    public static final int a = 0;
    public static final int b = 1;

    private h0_2() {
    }
}
