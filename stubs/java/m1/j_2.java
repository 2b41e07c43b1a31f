package m1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.LazyListItemProviderImpl(state, intervalContent,
 * itemScope, keyIndexMap): a the state, b the items, c the item scope, d the key/index map. The renderer's LazyList
 * emits the items itself (androidx.compose.foundation.lazy.LazyListKt); this keeps what a provider is made of.
 */
public final class j_2 {
    public final v_2 a;
    public final h_2 b;
    public final c_2 c;
    public final e2.k_2 d;

    public j_2(v_2 state, h_2 intervalContent, c_2 itemScope, e2.k_2 keyIndexMap) {
        this.a = state;
        this.b = intervalContent;
        this.c = itemScope;
        this.d = keyIndexMap;
    }
}
