package androidx.compose.ui.unit

/** Stand-in for androidx.compose.ui.unit.DpSize: width and height (float bits) packed in a Long. */
@JvmInline
value class DpSize(val packedValue: Long) {
    val width: Dp get() = Dp(Float.fromBits((packedValue ushr 32).toInt()))

    val height: Dp get() = Dp(Float.fromBits(packedValue.toInt()))

    /**
     * An unspecified size prints as "Dp.Unspecified x Dp.Unspecified" here, whereas Compose's
     * DpSize prints "DpSize.Unspecified".
     */
    override fun toString(): String = "$width x $height"

    companion object {
        val Zero: DpSize = DpSize(0f.dp, 0f.dp)
        val Unspecified: DpSize = DpSize(Dp.Unspecified, Dp.Unspecified)
    }
}

fun DpSize(width: Dp, height: Dp): DpSize =
    DpSize((width.value.toRawBits().toLong() shl 32) or (height.value.toRawBits().toLong() and 0xffffffffL))
