@file:JvmName("AnimatedVisibilityKt")

package androidx.compose.animation

import androidx.compose.foundation.layout.LayoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.animation.AnimatedVisibility: the enter and exit transitions settle at once, so the
 * content (an AnimatedVisibilityScope receiver lambda: scope, composer, changed) is shown in a Box while visible and
 * removed as soon as visible turns false.
 */
@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier,
    enter: Any?,
    exit: Any?,
    label: String?,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    // enter, exit and label are never read; the real AnimatedVisibility runs the two transitions.
    if (visible) {
        LayoutNode(k1.n_2.d(Alignment.TopStart, false), modifier) {
            content.invoke(b1.o_2.a, l2.f0_2.wrap(currentComposer), 0)
        }
    }
}
