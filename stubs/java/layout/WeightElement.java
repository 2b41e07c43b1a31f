package layout;

import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import ui.ModifierChain;
import ui.UiModifier;

/** Stand-in under an invented name for androidx.compose.foundation.layout.LayoutWeightElement (k1.n0_2): weight a, fill b. */
public final class WeightElement extends ModifierElement implements ModifierChain, UiModifier {
    public final float a;
    public final boolean b;

    public WeightElement(float weight, boolean fill) {
        this.a = weight;
        this.b = fill;
    }

    @Override
    public void apply(View view, ModifierState state) {
        new k1.n0_2(a, b).apply(view, state);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightElement && ((WeightElement) other).a == a && ((WeightElement) other).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Boolean.hashCode(b);
    }
}
