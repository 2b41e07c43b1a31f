package o1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory: a the saveable
 * state holder the items are kept in, b the item provider's supplier (its a() gives the current c0_2).
 */
public final class b0_2 {
    public final Object a;
    public final r8.a_2 b;

    public b0_2(Object saveableStateHolder, r8.a_2 itemProvider) {
        this.a = saveableStateHolder;
        this.b = itemProvider;
    }
}
