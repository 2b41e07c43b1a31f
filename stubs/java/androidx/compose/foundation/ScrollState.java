package androidx.compose.foundation;

import android.view.View;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.compose.foundation.ScrollState: a the scroll position in pixels, b the largest position
 * (MutableIntStates, so a composition that reads them recomposes). The views that verticalScroll/horizontalScroll
 * (ScrollElement) attached show the position: scrollTo/scrollBy move them, and a drag on them moves the state.
 */
public class ScrollState {
    public final l2.e1_2 a;
    public final l2.e1_2 b;
    final List<WeakReference<View>> views = new ArrayList<>();
    final List<Boolean> vertical = new ArrayList<>();

    public ScrollState(int initial) {
        this.a = new l2.e1_2(initial);
        this.b = new l2.e1_2(Integer.MAX_VALUE);
    }

    /** The current position in pixels. */
    public int getValue() {
        return a.g();
    }

    /** The largest position (Int.MAX_VALUE until the content is laid out). */
    public int getMaxValue() {
        return b.g();
    }

    /** Whether a scroll is running: scrolls here settle at once. */
    public boolean isScrollInProgress() {
        // This is always false, even during a drag; the real state reports true while a drag or
        // fling moves it.
        return false;
    }

    /** Jumps to value (clamped to 0..max); returns the pixels moved. */
    public float scrollTo(int value) {
        int target = Math.max(0, Math.min(value, b.g()));
        int moved = target - a.g();
        a.h(target);
        show();
        return moved;
    }

    /** Moves by delta pixels (clamped); returns the pixels consumed. */
    public float scrollBy(float delta) {
        // This rounds on each call, so sub-pixel deltas are lost; the real ScrollState carries the
        // fraction over to later scrolls.
        return scrollTo(Math.round(a.g() + delta));
    }

    /** Sets the largest position (from the attached view's layout) and clamps the position to it. */
    public void setMaxValue(int max) {
        int clamped = Math.max(0, max);
        if (b.g() != clamped) {
            b.h(clamped);
        }
        if (a.g() > clamped) {
            a.h(clamped);
        }
    }

    /** Attaches a view that shows this state (by scrollY when vertical, else scrollX). */
    void attach(View view, boolean isVertical) {
        for (int i = views.size() - 1; i >= 0; i--) {
            View other = views.get(i).get();
            if (other == null) {
                views.remove(i);
                vertical.remove(i);
            } else if (other == view) {
                vertical.set(i, isVertical);
                show();
                return;
            }
        }
        views.add(new WeakReference<>(view));
        vertical.add(isVertical);
        show();
    }

    /** Moves the attached views to the position. */
    void show() {
        int position = a.g();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i).get();
            if (view == null) {
                continue;
            }
            if (vertical.get(i)) {
                view.setScrollY(position);
            } else {
                view.setScrollX(position);
            }
        }
    }
}
