package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.foundation.layout.Box: the children stacked at contentAlignment. */
@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    LayoutNode(k1.n_2.d(contentAlignment, propagateMinConstraints), modifier) { k1.r_2.b.content() }
}

/** Box(modifier) without content: an empty box (a size, a background ...). */
@Composable
fun Box(modifier: Modifier) {
    LayoutNode(k1.n_2.d(Alignment.TopStart, false), modifier) {}
}
