package prefetch;

/**
 * Stand-in under an invented name for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState. The view
 * renderer composes a lazy list's items when it shows them, so there is no work ahead of time: a scheduled
 * prefetch is recorded as pending until it is cancelled.
 */
public final class PrefetchState {
    /** Number of scheduled prefetches not yet cancelled. */
    public int pending;

    /** schedulePrecompositionAndPremeasure(index, constraints, highPriority, onItemPremeasured). */
    public PrefetchHandle schedule(int index, long constraints, boolean highPriority, Object onPremeasured) {
        // Compose precomposes and premeasures the item and then calls onItemPremeasured; this stub
        // never calls onPremeasured.
        pending++;
        boolean[] cancelled = new boolean[1];
        return () -> {
            if (!cancelled[0]) {
                cancelled[0] = true;
                pending--;
            }
        };
    }
}
