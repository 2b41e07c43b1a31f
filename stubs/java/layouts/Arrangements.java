package layouts;

import layout.LayoutSupport;
import layout.SpacedArrangement;

/** Stand-in under an invented name for androidx.compose.foundation.layout.Arrangement: DEFAULT is Start, spacedBy. */
public final class Arrangements {
    public static final LayoutSupport DEFAULT = new LayoutSupport(k1.h_2.a);

    private Arrangements() {
    }

    /** spacedBy(space dp). */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }
}
