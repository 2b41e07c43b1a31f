@file:JvmName("GlassKt")

package app.compose.bridge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The glass tint of a checked glass card (the default colour of GlassComponents.glassSwitch, 0x7A302E33). */
private val CheckedGlassTint = Color(0x7A302E33)

/** The plain tint of an unchecked glass card. */
private val UncheckedGlassTint = Color(0x7A3B393F)

/** A glass surface: the colour painted in the shape behind the content. */
fun Modifier.glassSurface(shape: Any?, color: Color): Modifier =
    e1.p_2.e(this, color.value.toLong(), shape)

/**
 * A glass card with rounded corners of [cornerRadius]: the glass surface (checked or plain tint) behind [content],
 * which sits [contentPadding] inside the edge; [fillWidth] stretches the card to the full width.
 */
@Composable
fun GlassSwitch(
    modifier: Modifier = Modifier,
    cornerRadius: Dp,
    checked: Boolean = false,
    contentPadding: Dp = Dp(0f),
    fillWidth: Boolean = false,
    content: @Composable () -> Unit,
) {
    val card = if (fillWidth) modifier.fillMaxWidth() else modifier
    Box(
        modifier = card
            .glassSurface(RoundedCornerShape(cornerRadius), if (checked) CheckedGlassTint else UncheckedGlassTint)
            .padding(contentPadding),
    ) {
        content()
    }
}
