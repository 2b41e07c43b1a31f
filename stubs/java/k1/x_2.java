package k1;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierElement;

/** Stand-in under an R8 name for androidx.compose.foundation.layout.ColumnScopeInstance: a is the instance. */
public final class x_2 implements ColumnScope, layout.ColumnScope {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // Any weight is accepted; Compose throws unless it is above zero.
        return ((b3.r_2) modifier).c(new n0_2(weight, fill));
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ((b3.r_2) modifier).c(new d0_2(alignment));
    }
}
