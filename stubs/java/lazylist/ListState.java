package lazylist;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import prefetch.PrefetchState;

/**
 * Stand-in under an invented name for androidx.compose.foundation.lazy.LazyListState: the members a prefetch
 * request reads (the last measure result held in a snapshot state, the prefetch state and its priority flag).
 */
public final class ListState {
    /**
     * This starts as null here, whereas LazyListState starts with an empty measure result.
     */
    public final MutableState measureResult = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
    public final PrefetchState prefetchState = new PrefetchState();
    public boolean highPriority;
}
