package layout;

import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import ui.ModifierChain;
import ui.UiModifier;

/** Stand-in under an invented name for androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align, k1.d0_2). */
public final class AlignModifier extends ModifierElement implements ModifierChain, UiModifier {
    public final Object a;

    public AlignModifier(Object alignment) {
        this.a = alignment;
    }

    @Override
    public void apply(View view, ModifierState state) {
        new k1.d0_2(a).apply(view, state);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignModifier && java.util.Objects.equals(((AlignModifier) other).a, a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a);
    }
}
