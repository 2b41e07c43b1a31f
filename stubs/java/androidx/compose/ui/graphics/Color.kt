@file:JvmName("ColorKt")

package androidx.compose.ui.graphics

/**
 * Stand-in for androidx.compose.ui.graphics.Color: a colour packed as Compose packs it (an sRGB colour keeps its
 * ARGB in the upper 32 bits; Unspecified is 0x10). The Java files see it as a plain long; i3.t_2 is its boxed
 * R8 name and holds the static helpers the Java names hand on to.
 */
@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((argb ushr 24) and 0xff) / 255f
    val red: Float get() = ((argb shr 16) and 0xff) / 255f
    val green: Float get() = ((argb shr 8) and 0xff) / 255f
    val blue: Float get() = (argb and 0xff) / 255f

    private val argb: Int get() = androidx.compose.ui.node.ModifierState.argbOf(value.toLong())

    /**
     * Always gives an sRGB colour, unlike Compose, where copy keeps the colour's own colour space.
     */
    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    /**
     * Prints the ARGB in hex, unlike Compose, which prints the float channels and the colour space
     * name.
     */
    override fun toString(): String = "Color(#" + Integer.toHexString(argb) + ")"

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x10uL)
    }
}

/** Color(0xAARRGGBB) as a Long. */
fun Color(color: Long): Color = Color((color.toULong() and 0xffffffffuL) shl 32)

/** Color(argb Int). */
fun Color(color: Int): Color = Color((color.toULong() and 0xffffffffuL) shl 32)

/** Color from float channels (0..1, sRGB). */
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
    return Color(((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue)))
}

/** The ARGB int of the colour. */
fun Color.toArgb(): Int = androidx.compose.ui.node.ModifierState.argbOf(value.toLong())

val Color.isSpecified: Boolean get() = value != 0x10uL

val Color.isUnspecified: Boolean get() = value == 0x10uL
