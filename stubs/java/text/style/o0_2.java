package text.style;

/** Stand-in under an R8 name for androidx.compose.ui.text.TextRange's statics: b is equals-impl0 of two packed ranges. */
public final class o0_2 {
    /** A static read only for the class's initialisation (the magnifier lambda reads it and drops it). */
    public static int c;

    private o0_2() {
    }

    public static boolean b(long range, long other) {
        return range == other;
    }
}
