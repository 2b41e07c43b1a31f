package k1;

import android.view.View;
import androidx.compose.ui.node.LayoutNodeView;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;

/** Stand-in under an R8 name for androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align). */
public final class d0_2 extends ModifierElement {
    public final Object a;

    public d0_2(Object horizontalAlignment) {
        this.a = horizontalAlignment;
    }

    @Override
    public void apply(View view, ModifierState state) {
        state.gravity = LayoutNodeView.gravityOf(a);
    }
}
