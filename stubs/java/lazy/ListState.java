package lazy;

/** Stand-in for androidx.compose.foundation.lazy.LazyListState under another name: the state is m1.v_2. */
public class ListState extends m1.v_2 {
    public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
