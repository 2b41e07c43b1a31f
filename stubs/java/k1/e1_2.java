package k1;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierElement;

/** Stand-in under an R8 name for androidx.compose.foundation.layout.RowScopeInstance: b is the instance, a weight. */
public final class e1_2 implements RowScope {
    public static final e1_2 b = new e1_2();

    private e1_2() {
    }

    /** Modifier.weight(weight) in a row (fill true). */
    public static n0_2 a(float weight) {
        return new n0_2(weight, true);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // Any weight is accepted here, unlike Compose, whose RowScope weight throws unless the
        // weight is above zero.
        return ((b3.r_2) modifier).c(new n0_2(weight, fill));
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return ((b3.r_2) modifier).c(new ModifierElement.Align(alignment));
    }
}
