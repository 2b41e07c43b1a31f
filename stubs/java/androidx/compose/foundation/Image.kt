@file:JvmName("ImageKt")

package androidx.compose.foundation

import android.widget.ImageView
import androidx.compose.material3.drawableOf
import androidx.compose.material3.modifierOf
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.node.LayoutNodeView

/**
 * Stand-in for androidx.compose.foundation.Image as an ImageView: the drawable of the painter stand-in (see
 * drawableOf), scaled by the content scale (a measure.ContentScale's ImageView.ScaleType; Fit when none), with the
 * alpha. From Java: `ImageKt.ImageNode(painter, description, modifier, contentScale, alpha, composer, 0)`.
 */
@Composable
fun ImageNode(painter: Any?, contentDescription: String?, modifier: Any?, contentScale: Any?, alpha: Float) {
    // No alignment or colorFilter is taken, unlike Compose's Image; placement comes from the
    // ScaleType alone.
    val scaleType = (contentScale as? measure.ContentScale)?.a ?: ImageView.ScaleType.FIT_CENTER
    ComposeNode<ImageView, Applier<Any>>(
        factory = { ImageView(LayoutNodeView.hostContext()) },
        update = {
            set(painter) { setImageDrawable(drawableOf(it, this)) }
            set(scaleType) { this.scaleType = it }
            set(contentDescription) { this.contentDescription = it }
            set(modifierOf(modifier)) { LayoutNodeView.applyModifier(this, it) }
            set(alpha) { imageAlpha = Math.round(it.coerceIn(0f, 1f) * 255) }
        },
    )
}
