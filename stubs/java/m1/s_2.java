package m1;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Stand-in under an R8 name for the LaunchedEffect body that scrolls a lazy list to an index (a selected row into
 * view): b the index, c the items, d the list state. Scrolls settle at once.
 */
public final class s_2 implements r8.e_2 {
    public final int b;
    public final List c;
    public final v_2 d;

    public s_2(int index, List items, v_2 state, Continuation completion) {
        this.b = index;
        this.c = items;
        this.d = state;
    }

    @Override
    public Object f(Object scope, Object completion) {
        if (b >= 0 && (c == null || b < c.size())) {
            d.scrollToItem(b, 0);
        }
        return e8.n_2.a;
    }
}
