/*
 * Draws glass-styled controls that share one translucent tint. b builds a round, clickable icon
 * button. h wraps a modifier in a tinted shape. Both treat a colour of 0 or 0x10 as unset and fall
 * back to the shared tint, and both paint through e1.p_2.e. The JvmName gives Java callers e_2 as
 * the class name.
 */
@file:JvmName("e_2")

package x7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The app's glass helpers under their R8 names. b is the round glass icon button (the settings gear of the settings
 * sheet); h is the glass surface modifier.
 */

/** The plain glass tint of a surface or button (as the glass cards of app.compose.bridge). */
private val glassTint: Long = Color(0x7A3B393F).value.toLong()

/**
 * A round glass button showing [icon], described by [contentDescription]; a tap runs [onClick] while [enabled].
 * [size] is the diameter in dp (0: 44), [tint] the icon colour (0: white), [background] the glass colour (0: the
 * plain glass tint). A disabled button is dimmed and ignores taps.
 */
@Composable
fun b(
    icon: Any?,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    size: Float = 0f,
    tint: Long = 0L,
    background: Long = 0L,
    enabled: Boolean = true,
) {
    // A size of 0 or below selects 44; e.g. 0 gives a 44 dp circle and 56 gives 56 dp.
    val diameter = if (size > 0f) size else 44f
    val iconTint = when {
        // A disabled state overrides any given tint: the icon becomes white at 38% alpha.
        !enabled -> Color.White.copy(alpha = 0.38f).value.toLong()
        // Color.value is a ULong, and toLong keeps its bits, so these values compare directly with
        // the Long parameters; 0 and 0x10 both mean no tint was given.
        tint == 0L || tint == 0x10L -> Color.White.value.toLong()
        else -> tint
    }
    // Any background other than 0 or 0x10 is used as given, with no alpha change for the disabled
    // state.
    val fill = if (background == 0L || background == 0x10L) glassTint else background
    // The corner radius is half the diameter, which turns the square box into a circle; e.g. 44 dp
    // gives 22 dp corners.
    val surface: Modifier = e1.p_2.e((modifier ?: Modifier).size(diameter.dp), fill, RoundedCornerShape((diameter / 2f).dp))
    // With enabled false, clickable ignores taps; the content is centred in the circle.
    Box(surface.clickable(enabled = enabled) { onClick() }, contentAlignment = Alignment.Center) {
        // The icon is half the diameter, e.g. 22 for the default 44.
        IconNode(icon, contentDescription, null, iconTint, diameter * 0.5f)
    }
}

/** The glass surface: [shape] (rounded 14 dp unless given) painted in [color] (0: the plain glass tint) behind the content. */
@Composable
fun h(modifier: Modifier, shape: Any? = s1.e_2.a(14f), color: Long = 0L): ui.ModifierChain {
    // Same fallback as in b: 0 or 0x10 selects the shared tint.
    val fill = if (color == 0L || color == 0x10L) glassTint else color
    // The shape is passed on as given; when the caller omits it, the default comes from
    // s1.e_2.a(14f).
    return ui.ModifierChain.of(e1.p_2.e(modifier, fill, shape))
}
