package lazylist;

/** Stand-in under an invented name for androidx.compose.foundation.lazy.LazyListMeasureResult: its child constraints. */
public final class ListLayout {
    public final long constraints;

    public ListLayout(long constraints) {
        this.constraints = constraints;
    }
}
