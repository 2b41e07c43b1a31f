package vector;

/** Stand-in for androidx.compose.ui.graphics.PathFillType under another name: Default is NonZero (0), EvenOdd 1. */
public final class PathFillType {
    public static final int Default = 0;
    public static final int NonZero = 0;
    public static final int EvenOdd = 1;

    private PathFillType() {
    }
}
