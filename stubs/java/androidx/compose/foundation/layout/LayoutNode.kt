@file:JvmName("LayoutNodeKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNodeView

/**
 * The view renderer's layout node (androidx.compose.ui.layout.Layout in Compose): emits a LayoutNodeView whose
 * measure policy (a z3.m0_2 such as k1.d1_2 Row, k1.w_2 Column, BoxMeasurePolicy) arranges the children that
 * content emits, and whose modifier applies padding, size, background, click ...
 */
@Composable
fun LayoutNode(measurePolicy: Any, modifier: Modifier, content: @Composable () -> Unit) {
    ComposeNode<LayoutNodeView, Applier<Any>>(
        factory = { LayoutNodeView() },
        update = {
            set(measurePolicy) { setMeasurePolicy(it) }
            set(modifier) { setModifier(it) }
        },
        content = content,
    )
}
