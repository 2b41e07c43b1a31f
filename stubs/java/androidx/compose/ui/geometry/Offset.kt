package androidx.compose.ui.geometry

/** Stand-in for androidx.compose.ui.geometry.Offset: x and y float bits packed in a Long (h3.b_2 is the boxed R8 name). */
@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())

    val y: Float get() = Float.fromBits(packedValue.toInt())

    operator fun component1(): Float = x

    operator fun component2(): Float = y

    fun getDistance(): Float = kotlin.math.sqrt(x * x + y * y)

    fun getDistanceSquared(): Float = x * x + y * y

    fun copy(x: Float = this.x, y: Float = this.y): Offset = Offset(x, y)

    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)

    operator fun unaryMinus(): Offset = Offset(-x, -y)

    operator fun times(operand: Float): Offset = Offset(x * operand, y * operand)

    operator fun div(operand: Float): Offset = Offset(x / operand, y / operand)

    /**
     * Prints the raw floats, and NaN for Unspecified, unlike Compose, which rounds to one decimal
     * and prints Offset.Unspecified.
     */
    override fun toString(): String = "Offset($x, $y)"

    companion object {
        val Zero: Offset = Offset(0f, 0f)
        val Infinite: Offset = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val Unspecified: Offset = Offset(Float.NaN, Float.NaN)
    }
}

fun Offset(x: Float, y: Float): Offset = Offset(h3.b_2.pack(x, y))
