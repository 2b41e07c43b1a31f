package layout;

import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import ui.ModifierChain;
import ui.UiModifier;

/** Stand-in under an invented name for androidx.compose.foundation.layout.FillElement: a is the k1.a0_2 it hands on to. */
public class FillElement extends ModifierElement implements ModifierChain, UiModifier {
    public final k1.a0_2 a;

    public FillElement(k1.a0_2 fill) {
        this.a = fill;
    }

    @Override
    public void apply(View view, ModifierState state) {
        a.apply(view, state);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && ((FillElement) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
