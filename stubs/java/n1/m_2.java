package n1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.grid.LazyGridMeasureResult: m is visibleItemsInfo,
 * the laid-out items (n1.n_2).
 */
public final class m_2 {
    public final java.util.List m;

    public m_2(java.util.List visibleItemsInfo) {
        this.m = visibleItemsInfo;
    }
}
