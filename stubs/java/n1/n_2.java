package n1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem (a LazyGridItemInfo):
 * index, p its height and q its width in px.
 */
public final class n_2 {
    public final int index;
    public final int p;
    public final int q;

    public n_2(int index, int height, int width) {
        this.index = index;
        this.p = height;
        this.q = width;
    }
}
