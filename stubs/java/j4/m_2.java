package j4;

import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import b3.r_2;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an R8 name for androidx.compose.ui.semantics.SemanticsModifierKt: a is semantics(mergeDescendants,
 * properties); the properties run on a w_2 receiver and the content description becomes the view's label.
 */
public final class m_2 {
    private m_2() {
    }

    public static r_2 a(r_2 modifier, boolean mergeDescendants, Function1 properties) {
        // mergeDescendants is ignored in this stub, unlike Compose, where true merges the
        // descendants' semantics into this node.
        return modifier.c(new Semantics(properties));
    }

    /** The semantics element. */
    public static final class Semantics extends ModifierElement {
        public final Function1 a;

        public Semantics(Function1 properties) {
            this.a = properties;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void apply(View view, ModifierState state) {
            w_2 receiver = new w_2();
            a.invoke(receiver);
            String label = receiver.label();
            if (label != null) {
                state.label = label;
            }
        }
    }
}
