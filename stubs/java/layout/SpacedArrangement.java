package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in under an invented name for Arrangement.SpacedAligned (k1.f_2): a is the k1.f_2 it hands on to. */
public final class SpacedArrangement implements k1.e_2, k1.c_2, Arrangement.HorizontalOrVertical {
    public final k1.f_2 a;

    public SpacedArrangement(float spaceDp) {
        this.a = k1.h_2.g(spaceDp);
    }

    @Override
    public float spacingDp() {
        return a.spacingDp();
    }

    @Override
    public int arrangeMode() {
        return a.arrangeMode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
