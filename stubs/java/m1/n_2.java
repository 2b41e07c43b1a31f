package m1;

import java.util.List;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.LazyListMeasureResult (LazyListLayoutInfo):
 * k the visible items, l and m the viewport's start and end offsets, n the total item count.
 */
public final class n_2 {
    public final List<o_2> k;
    public final int l;
    public final int m;
    public final int n;

    public n_2(List<o_2> visibleItems, int viewportStartOffset, int viewportEndOffset, int totalItemsCount) {
        this.k = visibleItems;
        this.l = viewportStartOffset;
        this.m = viewportEndOffset;
        this.n = totalItemsCount;
    }
}
