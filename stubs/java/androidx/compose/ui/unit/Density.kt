package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Size

/** Stand-in for androidx.compose.ui.unit.Density (the R8 name y4.c_2 extends it): dp, sp and px conversions. */
interface Density {
    val density: Float

    val fontScale: Float

    fun Dp.toPx(): Float = value * density

    fun Dp.roundToPx(): Int {
        val px = toPx()
        return if (px.isInfinite()) Int.MAX_VALUE else kotlin.math.round(px).toInt()
    }

    fun Dp.toSp(): TextUnit = (value / fontScale).sp

    /**
     * This stub treats any TextUnit as sp, em included. Compose's Density throws for a unit that
     * is not sp.
     */
    fun TextUnit.toDp(): Dp = Dp(value * fontScale)

    fun TextUnit.toPx(): Float = toDp().toPx()

    fun TextUnit.roundToPx(): Int = kotlin.math.round(toPx()).toInt()

    fun Int.toDp(): Dp = Dp(this / density)

    fun Float.toDp(): Dp = Dp(this / density)

    fun Int.toSp(): TextUnit = (this / (fontScale * density)).sp

    fun Float.toSp(): TextUnit = (this / (fontScale * density)).sp

    fun DpSize.toSize(): Size = Size(width.toPx(), height.toPx())

    fun Size.toDpSize(): DpSize = DpSize(width.toDp(), height.toDp())
}

/** A Density of the given factors. */
fun Density(density: Float, fontScale: Float = 1f): Density = y4.c_2.of(density, fontScale)
