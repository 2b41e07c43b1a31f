package n1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.grid.LazyGridState, with what scrollToItem uses:
 * d the scroll position (b the first visible index, c its offset, a(index, offset) requests a position, e the last
 * known first item key, f the nearest item range), m the prefetch state (d cancels the current prefetch, b the prefetch handle), a the layout
 * info, j the remeasurement of the attached layout (null while detached).
 */
public final class w_2 {
    public final Position d = new Position();
    public final Prefetch m = new Prefetch();
    public Object a;
    public Remeasurement j;

    /** The scroll position. */
    public static final class Position {
        public final l2.e1_2 b = new l2.e1_2(0);
        public final l2.e1_2 c = new l2.e1_2(0);
        public Object e;
        /** The nearest item range around the first visible item (an x8.d_2 range). */
        public final o1.j0_2 f = new o1.j0_2(new ranges.FloatRange(0.0f, 0.0f));

        public void a(int index, int offset) {
            b.h(index);
            c.h(offset);
            // Only one item on either side of index forms the nearest range in this stub (index 5
            // gives 4 to 6), while the library's nearest range spans a much wider sliding window.
            f.setValue(new ranges.FloatRange(Math.max(0, index - 1), index + 1));
        }
    }

    /** The prefetch state: b the current prefetch handle (null when none). */
    public static final class Prefetch {
        public Object b;

        public void d() {
            b = null;
        }
    }

    /** Asks the attached layout to measure again (k). */
    public interface Remeasurement {
        void k();
    }
}
