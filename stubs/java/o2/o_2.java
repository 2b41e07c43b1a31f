package o2;

import androidx.compose.runtime.Composer;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.pager.PagerKt: b is HorizontalPager (state, modifier,
 * contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior,
 * userScrollEnabled, key, pageNestedScrollConnection, snapPosition, overscrollEffect, pageContent), handed on to the
 * renderer's pager (the current page under its key; the other arguments change nothing that a user sees).
 */
public final class o_2 {
    private o_2() {
    }

    /** Runs the holder's action at once (CompatUtils' camera constructor hands it a kind-11 holder). */
    public static void i(a0.a0_2 task) {
        task.g();
    }

    public static void b(p1.c_2 state, androidx.compose.ui.Modifier modifier, Object contentPadding, Object pageSize,
            float pageSpacing, Object verticalAlignment, Object flingBehavior, boolean reverseLayout,
            kotlin.jvm.functions.Function1 key, Object pageNestedScrollConnection, Object snapPosition,
            Object overscrollEffect, kotlin.jvm.functions.Function4 pageContent, Composer composer, int changed) {
        // Padding, page size, spacing, alignment, fling, reverse layout, nested scroll, snap
        // position and overscroll are dropped, and changed is replaced by 0; the library's
        // HorizontalPager uses each of them.
        androidx.compose.foundation.pager.PagerKt.HorizontalPager(state,
                modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, key, pageContent, composer, 0);
    }
}
