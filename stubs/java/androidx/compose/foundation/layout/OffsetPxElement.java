package androidx.compose.foundation.layout;

import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.foundation.layout.OffsetPxElement (Modifier.offset { IntOffset }): moves the view by
 * the pixel offset that a (given the density) returns, a boxed IntOffset (y4.j_2) or a packed Long.
 */
public final class OffsetPxElement extends ModifierElement {
    public final Function1 a;

    public OffsetPxElement(Function1 offset) {
        this.a = offset;
    }

    @Override
    public void apply(View view, ModifierState state) {
        Object result = a.invoke(y4.c_2.of(state.density, 1.0f));
        long packed = result instanceof y4.j_2 ? ((y4.j_2) result).a : ((Number) result).longValue();
        state.translationX += (int) (packed >> 32);
        state.translationY += (int) packed;
    }
}
