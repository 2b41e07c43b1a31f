package n1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl: a the grid state, b
 * the interval content, c the key-index map of the nearest item range (an e2.k_2 of the range and the content).
 */
public final class h_2 {
    public final w_2 a;
    public final g_2 b;
    public final e2.k_2 c;

    public h_2(w_2 state, g_2 intervalContent, e2.k_2 keyIndexMap) {
        this.a = state;
        this.b = intervalContent;
        this.c = keyIndexMap;
    }
}
