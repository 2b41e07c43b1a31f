package androidx.compose.ui.geometry

/** Stand-in for androidx.compose.ui.geometry.Size: width and height float bits packed in a Long. */
@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue ushr 32).toInt())

    val height: Float get() = Float.fromBits(packedValue.toInt())

    val minDimension: Float get() = h3.e_2.b(packedValue)

    val maxDimension: Float get() = kotlin.math.max(kotlin.math.abs(width), kotlin.math.abs(height))

    fun isEmpty(): Boolean = width <= 0f || height <= 0f

    operator fun times(operand: Float): Size = Size(width * operand, height * operand)

    /**
     * Prints raw floats, unlike Compose, which rounds to one decimal and prints Size.Unspecified.
     */
    override fun toString(): String = "Size($width, $height)"

    companion object {
        val Zero: Size = Size(0f, 0f)
        val Unspecified: Size = Size(Float.NaN, Float.NaN)
    }
}

fun Size(width: Float, height: Float): Size = Size(h3.b_2.pack(width, height))
