package androidx.compose.foundation;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for androidx.compose.foundation.ScrollingLayoutElement (verticalScroll/horizontalScroll): the node shows
 * its content moved by the ScrollState a (scrollY or scrollX); a drag on it scrolls (when b, enabled), and after
 * each layout the state's largest position is the content's overflow. A layout node asks {@link #axisOf(View)} to
 * measure its content unbounded along the scroll axis.
 */
public final class ScrollElement extends ModifierElement {
    private static final Map<View, ScrollElement> SCROLLING = new WeakHashMap<>();

    public final ScrollState a;
    public final boolean b;
    public final boolean c;

    /**
     * There is no reverseScrolling or flingBehavior, both of which Compose's verticalScroll and
     * horizontalScroll also take.
     */
    public ScrollElement(ScrollState state, boolean enabled, boolean vertical) {
        this.a = state;
        this.b = enabled;
        this.c = vertical;
    }

    /** The scroll axis of a view's current modifier: 0 none, 1 vertical, 2 horizontal. */
    public static int axisOf(View view) {
        ScrollElement element = SCROLLING.get(view);
        return element == null ? 0 : element.c ? 1 : 2;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void apply(View view, ModifierState state) {
        boolean first = SCROLLING.put(view, this) == null;
        a.attach(view, c);
        if (first) {
            view.addOnLayoutChangeListener((v, l, t, r, bottom, ol, ot, or, ob) -> {
                ScrollElement current = SCROLLING.get(v);
                if (current != null) {
                    current.a.setMaxValue(current.overflow(v));
                    current.a.show();
                }
            });
            view.setOnTouchListener(new View.OnTouchListener() {
                private float last;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ScrollElement current = SCROLLING.get(v);
                    if (current == null || !current.b) {
                        return false;
                    }
                    float position = current.c ? event.getY() : event.getX();
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            last = position;
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            // Scrolling starts from the first move, without the touch slop that
                            // Compose's drag detection applies.
                            current.a.scrollBy(last - position);
                            last = position;
                            return true;
                        default:
                            // Up and cancel end the drag without a fling, where the real scroll
                            // keeps moving with the release velocity.
                            return true;
                    }
                }
            });
        }
    }

    /** How far the laid-out content reaches beyond the view along the axis (pixels, at least 0). */
    int overflow(View view) {
        if (!(view instanceof ViewGroup)) {
            return 0;
        }
        ViewGroup group = (ViewGroup) view;
        int extent = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int end = c ? child.getBottom() : child.getRight();
            if (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                end += c ? margins.bottomMargin : margins.rightMargin;
            }
            extent = Math.max(extent, end);
        }
        extent += c ? view.getPaddingBottom() : view.getPaddingRight();
        int size = c ? view.getHeight() : view.getWidth();
        return Math.max(0, extent - size);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollElement && ((ScrollElement) other).a == a && ((ScrollElement) other).b == b
                && ((ScrollElement) other).c == c;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a) * 31 + (b ? 2 : 0) + (c ? 1 : 0);
    }
}
