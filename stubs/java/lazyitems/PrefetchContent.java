package lazyitems;

/**
 * Stand-in under an invented name for LazyListState's prefetch callback (onItemPremeasured): the item index and
 * the layout it was scheduled against.
 */
public final class PrefetchContent {
    public final int index;
    public final Object layout;

    public PrefetchContent(int index, Object layout) {
        this.index = index;
        this.layout = layout;
    }
}
