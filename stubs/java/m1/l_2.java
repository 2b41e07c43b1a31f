package m1;

import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.LazyListKt's rememberLazyListMeasurePolicy result
 * (a LazyRow's LazyLayoutMeasurePolicy): a the state, b the content padding, c the item provider, d the horizontal
 * arrangement, e the coroutine scope, f the graphics context, g the prefetch scheduler, h the vertical alignment.
 * In the view renderer it places the items as a Row does (k1.d1_2); b is applied by the lazy layout as padding.
 */
public final class l_2 implements app.seek.g0_2, z3.m0_2 {
    public final v_2 a;
    public final k1.y0_2 b;
    public final y8.c_2 c;
    public final k1.e_2 d;
    public final kotlinx.coroutines.CoroutineScope e;
    public final i3.x_2 f;
    public final o1.g_2 g;
    public final b3.h_2 h;

    public l_2(v_2 state, k1.y0_2 contentPadding, y8.c_2 itemProvider, k1.e_2 horizontalArrangement,
            kotlinx.coroutines.CoroutineScope coroutineScope, i3.x_2 graphicsContext, o1.g_2 prefetchScheduler,
            b3.h_2 verticalAlignment) {
        this.a = state;
        this.b = contentPadding;
        this.c = itemProvider;
        this.d = horizontalArrangement;
        this.e = coroutineScope;
        this.f = graphicsContext;
        this.g = prefetchScheduler;
        this.h = verticalAlignment;
    }

    /**
     * This stub only marks the state horizontal and hands layout to k1.d1_2; the real policy
     * measures visible items and prefetches with the provider, scope and scheduler.
     */
    @Override
    public void configure(LayoutNodeView node) {
        a.vertical = false;
        new k1.d1_2(d, h).configure(node);
    }
}
