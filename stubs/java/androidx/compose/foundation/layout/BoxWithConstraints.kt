package androidx.compose.foundation.layout

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNodeView

/**
 * Stand-in for androidx.compose.foundation.layout.BoxWithConstraints: a Box whose content is given its maximum size
 * (k1.t_2). The size is that of the view the box is placed in (the screen before the first layout); a layout of
 * another size recomposes the content with it.
 */
@Composable
fun BoxWithConstraints(
    modifier: Modifier,
    contentAlignment: Alignment?,
    content: @Composable (k1.t_2) -> Unit,
) {
    val parent = currentComposer.applier.current as? View
    var size by remember { mutableStateOf(initialSize(parent)) }
    DisposableEffect(parent) {
        val listener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val measured = sizeOf(v)
            if (measured != size) {
                size = measured
            }
        }
        parent?.addOnLayoutChangeListener(listener)
        onDispose { parent?.removeOnLayoutChangeListener(listener) }
    }
    Box(modifier, contentAlignment ?: Alignment.TopStart, false) { content(size) }
}

private fun initialSize(view: View?): k1.t_2 {
    if (view != null && view.width > 0) {
        return sizeOf(view)
    }
    val metrics = LayoutNodeView.hostContext().resources.displayMetrics
    return k1.t_2(metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density)
}

private fun sizeOf(view: View): k1.t_2 {
    val density = view.resources.displayMetrics.density
    val width = view.width - view.paddingLeft - view.paddingRight
    val height = view.height - view.paddingTop - view.paddingBottom
    return k1.t_2(width / density, height / density)
}
