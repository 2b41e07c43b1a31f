package app.pages;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in under an invented name for androidx.compose.foundation.pager.PagerState (on p1.c0_2): targetPage the page
 * an animated scroll is heading to, current currentPage, pageFor coerceInPageRange, pageSizePx the laid-out page size
 * with spacing (0 until a layout sets it).
 */
public abstract class AppVersion extends p1.c0_2 {
    public final PageState targetPage;
    public int pageSizePx;

    protected AppVersion(int currentPage, float currentPageOffsetFraction) {
        super(currentPage, currentPageOffsetFraction);
        // Starts at currentPage as a separate state, whereas Compose's PagerState derives
        // targetPage from the current page and any scroll in progress.
        this.targetPage = new PageState(currentPage);
    }

    /** currentPage. */
    public final int getCurrent() {
        return o();
    }

    /** coerceInPageRange: the page clamped to 0..pageCount-1 (0 when there are no pages). */
    public final int pageFor(int page) {
        int count = getPageCount();
        return count <= 0 ? 0 : Math.max(0, Math.min(page, count - 1));
    }

    /** A page number held in snapshot state (mutableStateOf). */
    public static final class PageState {
        private final MutableState<Integer> state;

        public PageState(int page) {
            this.state = SnapshotStateKt.mutableStateOf(page, SnapshotStateKt.structuralEqualityPolicy());
        }

        public int getValue() {
            return state.getValue();
        }

        public void setValue(int page) {
            state.setValue(page);
        }
    }
}
