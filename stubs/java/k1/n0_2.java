package k1;

import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;

/** Stand-in under an R8 name for androidx.compose.foundation.layout.LayoutWeightElement: a weight, b fill. */
public final class n0_2 extends ModifierElement {
    public final float a;
    public final boolean b;

    public n0_2(float weight, boolean fill) {
        this.a = weight;
        this.b = fill;
    }

    @Override
    public void apply(View view, ModifierState state) {
        state.weight = a;
        state.weightFill = b;
    }
}
