package e1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an R8 name for the AbstractClickableNode coroutines that emit PressInteraction.Cancel for a press
 * when focus is lost (kind 0 a key press, kind 1 the pointer press) to the node's interaction source.
 */
public final class f_2 implements Function2 {
    public final h_2 a;
    public final i1.k_2 b;
    public final int c;

    public f_2(h_2 node, i1.k_2 press, Continuation completion, int kind) {
        this.a = node;
        this.b = press;
        this.c = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        i1.i_2 source = a.g0;
        if (source != null) {
            // The Cancel is added to the source at once, while Compose emits it through the
            // suspending MutableInteractionSource.emit.
            source.a.add(new Cancel(b));
        }
        return e8.n_2.a;
    }

    /** PressInteraction.Cancel: the press that was cancelled. */
    public static final class Cancel {
        public final i1.k_2 press;

        public Cancel(i1.k_2 press) {
            this.press = press;
        }
    }
}
