package lazygrid;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import prefetch.PrefetchState;
import saver.StateSaver;

/**
 * Stand-in under an invented name for androidx.compose.foundation.lazy.grid.LazyGridState: the members a line
 * prefetch reads (a layout approached before it is applied, the last measure result, the prefetch state, the Saver).
 */
public final class GridState {
    public static final StateSaver SAVER = new StateSaver() {
    };

    /**
     * This starts as null here, whereas LazyGridState starts its layout info empty.
     */
    public final MutableState measureResult = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
    public final PrefetchState prefetchState = new PrefetchState();
    public boolean hasPendingLayout;
    public GridLayout pendingLayout;
}
