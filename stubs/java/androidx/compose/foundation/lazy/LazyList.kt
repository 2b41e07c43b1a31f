@file:JvmName("LazyListKt")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.ScrollElement
import androidx.compose.foundation.layout.LayoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.foundation.lazy.LazyList (LazyRow/LazyColumn): not lazy in the view renderer. The
 * builder fills a m1.h_2 (LazyListScope) and every item is emitted, in order, into one node view that lays them out
 * as measurePolicy says (a Row or Column policy) and scrolls along the list's axis with the state's ScrollState.
 */
@Composable
fun LazyList(
    vertical: Boolean,
    modifier: Modifier,
    state: m1.v_2,
    measurePolicy: Any,
    userScrollEnabled: Boolean,
    content: (Any?) -> Any?,
) {
    val intervals = m1.h_2(content).intervals
    val itemScope = remember { m1.c_2() }
    state.vertical = vertical
    val scrolling = modifier.then(ScrollElement(state.scroll, userScrollEnabled, vertical)).then(state.attach)
    LayoutNode(measurePolicy, scrolling) {
        var start = 0
        for (interval in intervals.values.indices) {
            val count = intervals.sizes[interval]
            val item = intervals.values[interval]
            for (index in 0 until count) {
                key(item.keyAt(index) ?: (start + index)) {
                    val content = item.item
                    // A remembered composable lambda (the Java files' items) takes its item scope and index too,
                    // though Kotlin's arity check would take it for a Function2.
                    if (content is v2.e_2) {
                        content.j(itemScope, index, l2.f0_2.wrap(currentComposer), 0)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        (content as Function4<Any?, Any?, Any?, Any?, Any?>)
                            .invoke(itemScope, index, l2.f0_2.wrap(currentComposer), 0)
                    }
                }
            }
            start += count
        }
    }
}

/** LazyColumn: the items top to bottom (Column policy k1.w_2). */
@Composable
fun LazyColumn(
    modifier: Modifier,
    state: m1.v_2,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    horizontalAlignment: androidx.compose.ui.Alignment.Horizontal,
    userScrollEnabled: Boolean,
    content: (Any?) -> Any?,
) {
    LazyList(true, modifier, state, k1.w_2(verticalArrangement, horizontalAlignment), userScrollEnabled, content)
}

/** LazyRow: the items start to end (Row policy k1.d1_2). */
@Composable
fun LazyRow(
    modifier: Modifier,
    state: m1.v_2,
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
    verticalAlignment: androidx.compose.ui.Alignment.Vertical,
    userScrollEnabled: Boolean,
    content: (Any?) -> Any?,
) {
    LazyList(false, modifier, state, k1.d1_2(horizontalArrangement, verticalAlignment), userScrollEnabled, content)
}
