package layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.Arrangement (the k1.h_2 values): spacedBy is spacedBy. */
public final class ArrangementHolder {
    public static final LayoutSupport START = new LayoutSupport(k1.h_2.a);
    public static final LayoutSupport CENTER = new LayoutSupport(k1.h_2.e);

    private ArrangementHolder() {
    }

    /** spacedBy(space dp). */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }
}
