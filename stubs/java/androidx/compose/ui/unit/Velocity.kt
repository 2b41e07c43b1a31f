package androidx.compose.ui.unit

/** Stand-in for androidx.compose.ui.unit.Velocity (pixels per second): x and y float bits packed in a Long. */
@JvmInline
value class Velocity(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())

    val y: Float get() = Float.fromBits(packedValue.toInt())

    operator fun plus(other: Velocity): Velocity = Velocity(x + other.x, y + other.y)

    operator fun minus(other: Velocity): Velocity = Velocity(x - other.x, y - other.y)

    operator fun unaryMinus(): Velocity = Velocity(-x, -y)

    override fun toString(): String = "($x, $y) px/sec"

    companion object {
        val Zero: Velocity = Velocity(0f, 0f)
    }
}

fun Velocity(x: Float, y: Float): Velocity =
    Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
