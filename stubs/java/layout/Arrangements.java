package layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.Arrangement (the k1.h_2 values): spaced is spacedBy. */
public final class Arrangements {
    public static final LayoutSupport START = new LayoutSupport(k1.h_2.a);
    public static final LayoutSupport TOP = new LayoutSupport(k1.h_2.c);
    public static final LayoutSupport SPACE_BETWEEN = new LayoutSupport(k1.h_2.h);

    private Arrangements() {
    }

    /** spacedBy(space dp). */
    public static SpacedArrangement spaced(float space) {
        return new SpacedArrangement(space);
    }
}
