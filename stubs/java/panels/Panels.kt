@file:JvmName("Panels")

package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierElement
import ui.ModifierChain

/*
 * Stand-in under an invented name for the app's glass panel kit (a Compose design component): panel is a padded,
 * rounded, tinted card whose content is laid out as a Column; glass and frosted give a modifier the card's tinted
 * rounded background (the view renderer draws no blur), outline adds a thin light border.
 */

/** The panels' default tint (translucent dark grey, as a Compose Color value). */
@JvmField
val PANEL_COLOR: Long = composeColor(0x8C1C1C22L)

/** The tint of a settings section (a lighter translucent grey). */
@JvmField
val SECTION_COLOR: Long = composeColor(0x4D2A2A33L)

private const val CORNER_DP = 22.0f

/** A Compose Color value of an ARGB colour. */
private fun composeColor(argb: Long): Long = (argb and 0xffffffffL) shl 32

private fun corner(radiusDp: Float) = shapes.Shapes.rounded(radiusDp)

/**
 * panel(modifier, padding, elevated, color, blur, borderWidth, tonalAlpha, clip, content): a card of the given
 * tint (PANEL_COLOR when unspecified) with rounded corners, the content inside the padding (dp) top to bottom.
 * Elevated panels get the light outline too.
 */
@Composable
fun panel(
    modifier: Modifier? = Modifier,
    padding: Float = 20.0f,
    elevated: Boolean = true,
    color: Long = 0L,
    blur: Float = 0.0f,
    borderWidth: Float = 0.0f,
    tonalAlpha: Float = 0.0f,
    clip: Boolean = true,
    content: Any,
) {
    val tint = if (color == 0L) PANEL_COLOR else color
    var chain: Modifier = (modifier ?: Modifier)
        .then(ModifierElement.Background(tint, corner(CORNER_DP)))
    if (elevated || borderWidth > 0.0f) {
        chain = chain.then(ModifierElement.Border(if (borderWidth > 0.0f) borderWidth else 1.0f, composeColor(0x33FFFFFFL), corner(CORNER_DP)))
    }
    if (clip) {
        chain = chain.then(ModifierElement.Clip(corner(CORNER_DP)))
    }
    chain = chain.then(ModifierElement.Padding(padding, padding, padding, padding))
    Column(chain) {
        // A ComposableBlock is a Function2 too, which Kotlin's checked cast to Function3 refuses.
        androidx.compose.material3.invokeContent(content, this, l2.f0_2.wrap(currentComposer))
    }
}

/** glass(shape, color): the modifier with a tinted background of the shape. */
@Composable
fun glass(modifier: Modifier, shape: Any?, color: Long = PANEL_COLOR): ModifierChain =
    ModifierChain.of(modifier.then(ModifierElement.Background(color, shape)).then(ModifierElement.Clip(shape)))

/** frosted(shape, blur, color, alpha): like glass (the renderer draws no blur); alpha > 0 scales the tint's alpha. */
@Composable
fun frosted(modifier: Modifier, shape: Any?, blur: Float, color: Long = PANEL_COLOR, alpha: Float = 0.0f): ModifierChain =
    glass(modifier, shape, color)

/** outline(shape): a thin light border of the shape. */
fun outline(modifier: Modifier, shape: Any?): ModifierChain =
    ModifierChain.of(modifier.then(ModifierElement.Border(1.0f, composeColor(0x40FFFFFFL), shape)))
