package o1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt: d is
 * SkippableItem (the item at index composed under its key in the saveable state holder). The view renderer has no
 * lazy layout, so no item content is composed through it. a is LazyLayout (every item composed into one node view),
 * m lazyLayoutBeyondBoundsModifier and n lazyLayoutSemantics.
 */
public final class p_2 {
    private p_2() {
    }

    /**
     * lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, orientation): the view renderer composes every item of
     * the list, so there is nothing beyond the bounds to bring in: the empty modifier.
     */
    public static b3.r_2 m(m1.f_2 beyondBoundsState, m1.v_2.BeyondBoundsInfo beyondBoundsInfo, app.input.v1_2 orientation) {
        return b3.o_2.a;
    }

    /**
     * lazyLayoutSemantics(itemProvider, state, orientation, userScrollEnabled): semantics change nothing a user sees
     * in the view renderer, so the modifier is returned as is.
     */
    public static b3.r_2 n(b3.r_2 modifier, y8.c_2 itemProvider, app.seek.u0_2 state, app.input.v1_2 orientation,
            boolean userScrollEnabled) {
        return modifier;
    }

    /**
     * LazyLayout(itemProvider, modifier, prefetchState, measurePolicy) of a lazy list: in the view renderer every item
     * of the provider's intervals (m1.j_2) is composed, in order and under its key (or its index), into one node view
     * that measurePolicy arranges; the list's content padding (m1.l_2.b) pads the node view.
     */
    public static void a(y8.c_2 itemProvider, b3.r_2 modifier, prefetch.PrefetchState prefetchState,
            app.seek.g0_2 measurePolicy, l2.f0_2 composer, int changed) {
        b3.r_2 padded = modifier;
        if (measurePolicy instanceof m1.l_2 && ((m1.l_2) measurePolicy).b != null) {
            k1.y0_2 padding = ((m1.l_2) measurePolicy).b;
            padded = k1.b_2.u(modifier, padding.a, padding.b, padding.c, padding.d);
        }
        final m1.j_2 provider = (m1.j_2) itemProvider.get();
        kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> items = (nodeComposer, nodeChanged) -> {
            lazy.LazyListContent.Intervals intervals = provider.b.intervals;
            int start = 0;
            for (int interval = 0; interval < intervals.values.size(); interval++) {
                int count = intervals.sizes.get(interval);
                lazy.LazyItem item = intervals.values.get(interval);
                for (int index = 0; index < count; index++) {
                    Object key = item.keyAt(index);
                    // A keyless item is keyed by its boxed overall index, start + index, rather
                    // than the library's default lazy key; the third item of a second interval
                    // that follows five items is keyed 7.
                    nodeComposer.startMovableGroup(0x4c617a79, key != null ? key : (Object) (start + index));
                    ((kotlin.jvm.functions.Function4) item.item).invoke(provider.c, index, l2.f0_2.wrap(nodeComposer), 0);
                    nodeComposer.endMovableGroup();
                }
                start += count;
            }
            return kotlin.Unit.INSTANCE;
        };
        // Every item is composed at once here, whatever the list's length, and prefetchState is
        // never read, while the library's LazyLayout composes only the visible and prefetched
        // items.
        androidx.compose.foundation.layout.LayoutNodeKt.LayoutNode(measurePolicy, padded, items, composer, 0);
    }

    public static void d(c0_2 itemProvider, Object saveableStateHolder, int index, Object key, l2.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("LazyLayout SkippableItem: the view renderer has no lazy layout");
    }
}
