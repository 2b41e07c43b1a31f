package p1;

import kotlin.coroutines.Continuation;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.pager.PagerState: d is the scroll position (d.c the
 * current page, d.f the nearest range state), o() currentPage; scrollToPage and animateScrollToPage move to a page
 * and settle there at once. The renderer shows the current page only (see androidx.compose.foundation.pager.PagerKt).
 */
public abstract class c0_2 {
    public final Position d;

    protected c0_2(int currentPage, float currentPageOffsetFraction) {
        this.d = new Position(currentPage, currentPageOffsetFraction);
    }

    /** The number of pages. */
    public abstract int getPageCount();

    /** currentPage. */
    public final int o() {
        return d.c.g();
    }

    /** currentPage (readable name). */
    public final int getCurrentPage() {
        return o();
    }

    /** currentPageOffsetFraction: always 0 once settled. */
    public final float getCurrentPageOffsetFraction() {
        return d.e.g();
    }

    /** scrollToPage(page, pageOffsetFraction): the page is clamped to the page range and shown at once. */
    public final void scrollToPage(int page, float pageOffsetFraction) {
        int count = getPageCount();
        int target = count <= 0 ? 0 : Math.max(0, Math.min(page, count - 1));
        d.c.h(target);
        d.e.h(0.0F);
        // The nearest range holds only the target and its neighbours; for example, page 7 of 8
        // gives 6..7.
        d.f.setValue(new PageRange(Math.max(0, target - 1), Math.max(0, Math.min(count - 1, target + 1))));
    }

    /** scrollToPage as a suspend function: settles at once, returns Unit. */
    public final Object scrollToPage(int page, Continuation<?> continuation) {
        scrollToPage(page, 0.0F);
        return e8.n_2.a;
    }

    /** animateScrollToPage(page, fraction, spec): settles at once, returns Unit. */
    public final Object animateScrollToPage(int page, float pageOffsetFraction, Object animationSpec,
            Continuation<?> continuation) {
        // Nothing is animated and the spec is ignored; the page is set at once, unlike the
        // library, which animates the scroll.
        scrollToPage(page, pageOffsetFraction);
        return e8.n_2.a;
    }

    /** animateScrollToPage(page) with the default spec. */
    public final Object animateScrollToPage(int page, Continuation<?> continuation) {
        return animateScrollToPage(page, 0.0F, null, continuation);
    }

    /** Stand-in for androidx.compose.foundation.pager.PagerScrollPosition: c current page, e offset, f nearest range. */
    public static final class Position {
        public final l2.e1_2 c;
        public final l2.d1_2 e;
        public final o1.j0_2 f;

        Position(int page, float offsetFraction) {
            this.c = new l2.e1_2(page);
            this.e = new l2.d1_2(offsetFraction);
            this.f = new o1.j0_2(new PageRange(Math.max(0, page - 1), page + 1));
        }
    }

    /** The nearest page range [start, end] (as floats; x8.d_2 is the range type the users cast to). */
    public static final class PageRange implements x8.d_2 {
        private final float start;
        private final float end;

        public PageRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public Float getStart() {
            return start;
        }

        @Override
        public Float getEndInclusive() {
            return end;
        }

        @Override
        public boolean lessThanOrEquals(Float a, Float b) {
            return a <= b;
        }

        @Override
        public boolean contains(Float value) {
            return value >= start && value <= end;
        }

        @Override
        public boolean isEmpty() {
            return !(start <= end);
        }

        @Override
        public String toString() {
            return (int) start + ".." + (int) end;
        }
    }
}
