package m1;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.LazyListState. The renderer emits every item of
 * the list into one scrolling node view (see androidx.compose.foundation.lazy.LazyListKt): e.b is the first visible
 * item's index and e.c its offset, kept from the view's scroll position; scroll is the ScrollState the node shows;
 * j(index) and scrollToItem scroll the item to the start; h() is the layout info read from the laid-out views.
 */
public class v_2 {
    public final Position e;
    /** The scroll position of the node view (pixels). */
    public final ScrollState scroll = new ScrollState(0);
    /** The scrollable state: b() tells whether a scroll is running (never: scrolls settle at once). */
    public final Scrolling j = new Scrolling();
    /** The modifier element that binds the node view to this state. */
    public final ModifierElement attach = new Attach(this);
    WeakReference<View> node = new WeakReference<>(null);
    public boolean vertical = true;
    /** The remeasurement modifier (the view renderer lays the items out itself: the empty modifier). */
    public final b3.r_2 m = b3.o_2.a;
    /** The await-layout modifier (the empty modifier: the view renderer lays out at once). */
    public final b3.r_2 n = b3.o_2.a;
    /** The item animator: i its modifier (items settle at once, so the empty modifier). */
    public final ItemAnimator o = new ItemAnimator();
    /** The beyond-bounds info (every item is composed, so no item is kept beyond the bounds). */
    public final BeyondBoundsInfo p = new BeyondBoundsInfo();
    /** The prefetch state. */
    public final prefetch.PrefetchState q = new prefetch.PrefetchState();
    /** The interaction source of the list's scrolling. */
    public final i1.i_2 g = new i1.i_2();

    public v_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.e = new Position(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** The index of the first visible item. */
    public int getFirstVisibleItemIndex() {
        return e.b.g();
    }

    /** The scroll offset of the first visible item (pixels). */
    public int getFirstVisibleItemScrollOffset() {
        return e.c.g();
    }

    /** Snaps the list to index (scrollToItem's body). */
    public void j(int index) {
        scrollToItem(index, 0);
    }

    /** scrollToItem(index, offset): the item's start is moved to the list's start (settles at once). */
    public void scrollToItem(int index, int offset) {
        // This does not suspend, and it moves the ScrollState at once only when the index names an
        // existing child; LazyListState.scrollToItem suspends and applies the position at the next
        // measure.
        e.b.h(Math.max(0, index));
        e.c.h(Math.max(0, offset));
        View view = node.get();
        if (view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount()) {
            View child = ((ViewGroup) view).getChildAt(Math.max(0, index));
            int start = vertical ? child.getTop() : child.getLeft();
            scroll.scrollTo(start - (vertical ? view.getPaddingTop() : view.getPaddingLeft()) + offset);
        }
    }

    /** animateScrollToItem: settles at once. */
    public void animateScrollToItem(int index, int offset) {
        // This jumps with no animation, whereas LazyListState.animateScrollToItem animates over
        // frames until the scroll ends.
        scrollToItem(index, offset);
    }

    /** The layout info: the visible items and the viewport of the laid-out node view. */
    public n_2 h() {
        int position = scroll.getValue();
        View view = node.get();
        List<o_2> visible = new ArrayList<>();
        if (!(view instanceof ViewGroup)) {
            return new n_2(visible, 0, 0, 0);
        }
        ViewGroup group = (ViewGroup) view;
        int size = vertical ? group.getHeight() : group.getWidth();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int start = (vertical ? child.getTop() : child.getLeft()) - position;
            int length = vertical ? child.getHeight() : child.getWidth();
            if (start + length > 0 && start < size) {
                visible.add(new o_2(i, start, length));
            }
        }
        // The viewport start is always 0 here, whereas LazyListState reports the negated
        // before-content padding when there is padding.
        return new n_2(visible, 0, size, group.getChildCount());
    }

    /** Called after the node view's layout: keeps the first visible item and its offset. */
    void laidOut() {
        n_2 info = h();
        if (!info.k.isEmpty()) {
            o_2 first = info.k.get(0);
            if (e.b.g() != first.a) {
                e.b.h(first.a);
            }
            if (e.c.g() != -first.i) {
                e.c.h(Math.max(0, -first.i));
            }
        }
    }

    /** Stand-in for androidx.compose.foundation.lazy.LazyListScrollPosition: b index, c offset, f nearest range. */
    public static final class Position {
        public final l2.e1_2 b;
        public final l2.e1_2 c;
        public final l2.h1_2 f = new l2.h1_2(null, l2.c_2.U);

        Position(int index, int offset) {
            this.b = new l2.e1_2(index);
            this.c = new l2.e1_2(offset);
        }
    }

    /** Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator: i its modifier. */
    public static final class ItemAnimator {
        public final b3.r_2 i = b3.o_2.a;
    }

    /** Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo (a type here). */
    public static final class BeyondBoundsInfo {
    }

    /** The list's ScrollableState: b is isScrollInProgress. */
    public static final class Scrolling {
        public boolean b() {
            // This is always false here, whereas LazyListState reports true while a drag, fling or
            // programmatic scroll runs.
            return false;
        }
    }

    /** Binds the node view that shows the items to the state. */
    static final class Attach extends ModifierElement {
        final v_2 state;

        Attach(v_2 state) {
            this.state = state;
        }

        @Override
        public void apply(View view, ModifierState modifierState) {
            if (state.node.get() != view) {
                state.node = new WeakReference<>(view);
                view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> state.laidOut());
                if (state.e.b.g() > 0 || state.e.c.g() > 0) {
                    view.post(() -> state.scrollToItem(state.e.b.g(), state.e.c.g()));
                }
            }
        }
    }
}
