package layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.Arrangement (the k1.h_2 values): spacedBy is spacedBy. */
public final class Arrangement {
    public static final LayoutSupport START = new LayoutSupport(k1.h_2.a);
    public static final LayoutSupport TOP = new LayoutSupport(k1.h_2.c);

    private Arrangement() {
    }

    /** spacedBy(space dp). */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }
}
