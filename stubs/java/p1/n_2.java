package p1;

/**
 * Stand-in under an R8 name for the pager semantics' paging actions (Modifier.pagerSemantics): kinds 0 and 2 page
 * backward (PageUp, PageLeft), 1 and 3 forward (PageDown, PageRight); each answers whether it could page. The page
 * change settles at once, so scope is not needed to run it.
 */
public final class n_2 implements r8.a_2 {
    public final c0_2 state;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int kind;

    public n_2(c0_2 state, kotlinx.coroutines.CoroutineScope scope, int kind) {
        this.state = state;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object a() {
        boolean forward = kind == 1 || kind == 3;
        int page = state.o();
        boolean can = forward ? page + 1 < state.getPageCount() : page > 0;
        if (can) {
            // The page changes at once without launching in scope, unlike the library's
            // pagerSemantics, which launches an animated scroll.
            state.scrollToPage(forward ? page + 1 : page - 1, 0.0F);
        }
        return can;
    }
}
