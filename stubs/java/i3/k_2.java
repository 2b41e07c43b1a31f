package i3;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.AndroidPath_androidKt: a is Path(). */
public final class k_2 {
    private k_2() {
    }

    /** Path(): a new empty path. */
    public static i_2 a() {
        return new i_2();
    }
}
