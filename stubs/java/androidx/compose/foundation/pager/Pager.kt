@file:JvmName("PagerKt")

package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.LayoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.foundation.pager.HorizontalPager/VerticalPager: one node view (a Box) showing the
 * state's current page, made by pageContent(PagerScope, page, composer, changed) under the page's key. Page changes
 * settle at once (PagerState.scrollToPage), so no neighbouring page is ever partly visible.
 */
@Composable
fun HorizontalPager(
    state: p1.c0_2,
    modifier: Modifier,
    key: ((Int) -> Any)?,
    pageContent: Function4<Any?, Any?, Any?, Any?, Any?>,
) {
    val page = state.o()
    val count = state.getPageCount()
    LayoutNode(k1.n_2.d(Alignment.TopStart, false), modifier) {
        if (page in 0 until count) {
            key(key?.invoke(page) ?: page) {
                pageContent.invoke(p1.t_2.a, page, l2.f0_2.wrap(currentComposer), 0)
            }
        }
    }
}

/** VerticalPager: the same single current page. */
@Composable
fun VerticalPager(
    state: p1.c0_2,
    modifier: Modifier,
    key: ((Int) -> Any)?,
    pageContent: Function4<Any?, Any?, Any?, Any?, Any?>,
) {
    HorizontalPager(state, modifier, key, pageContent)
}
