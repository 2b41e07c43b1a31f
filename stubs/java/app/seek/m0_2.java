package app.seek;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.layout's nested prefetch scope
 * (NestedPrefetchScopeImpl): a is nestedPrefetchItemCount (-1 = the strategy's default), a(int) is schedulePrefetch,
 * which records the requested index (the view renderer composes no item ahead of time).
 */
public final class m0_2 {
    public int a = -1;
    public final java.util.ArrayList<Integer> requests = new java.util.ArrayList<>();

    /**
     * Only records the index, whereas Compose schedules the item's prefetch.
     */
    public void a(int index) {
        requests.add(index);
    }
}
