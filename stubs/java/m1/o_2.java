package m1;

/** Stand-in under an R8 name for androidx.compose.foundation.lazy.LazyListMeasuredItem (LazyListItemInfo): a index, i offset, j size. */
public final class o_2 {
    public final int a;
    public final int i;
    public final int j;

    public o_2(int index, int offset, int size) {
        this.a = index;
        this.i = offset;
        this.j = size;
    }
}
