package androidx.compose.foundation.layout;

import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;

/** Stand-in for androidx.compose.foundation.layout.InsetsPaddingModifier (windowInsetsPadding): pads by a's insets. */
public final class InsetsPaddingModifier extends ModifierElement {
    public final k1.o1_2 a;

    public InsetsPaddingModifier(k1.o1_2 insets) {
        this.a = insets;
    }

    @Override
    public void apply(View view, ModifierState state) {
        state.padding(a.a(null, null), a.c(null), a.b(null, null), a.d(null));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsPaddingModifier && ((InsetsPaddingModifier) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
