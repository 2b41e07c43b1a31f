package o1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt: d is
 * SkippableItem (the item at index composed under its key in the saveable state holder). The view renderer has no
 * lazy layout, so no item content is composed through it.
 */
public final class p_2 {
    private p_2() {
    }

    public static void d(c0_2 itemProvider, Object saveableStateHolder, int index, Object key, l2.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("LazyLayout SkippableItem: the view renderer has no lazy layout");
    }
}
