package p1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.pager.PagerLazyLayoutItemProvider(state,
 * intervalContent, keyIndexMap): a the pager state, b the pages' content, c the key/index map (e2.k_2).
 */
public final class q_2 {
    public final c_2 a;
    public final p_2 b;
    public final e2.k_2 c;

    public q_2(c_2 state, p_2 intervalContent, e2.k_2 keyIndexMap) {
        this.a = state;
        this.b = intervalContent;
        this.c = keyIndexMap;
    }

    /** The number of pages. */
    public int getItemCount() {
        return b == null ? 0 : b.c;
    }

    /** The key of page index. */
    public Object getKey(int index) {
        // The key/index map c is never consulted here, unlike the library's provider, which looks
        // there first.
        return b == null ? Integer.valueOf(index) : b.getKey(index);
    }
}
