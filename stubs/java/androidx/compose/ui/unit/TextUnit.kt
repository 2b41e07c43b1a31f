package androidx.compose.ui.unit

/**
 * Stand-in for androidx.compose.ui.unit.TextUnit, packed as in Compose (unit type in bits 32-33: 1 sp, 2 em;
 * the float value in the low 32 bits), the same long the Java files pass (o2.l_2.l(18) is 18.sp).
 */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    val isSp: Boolean get() = (packedValue and 0x300000000L) == 0x100000000L

    val isEm: Boolean get() = (packedValue and 0x300000000L) == 0x200000000L

    override fun toString(): String = when {
        isSp -> "$value.sp"
        isEm -> "$value.em"
        else -> "Unspecified"
    }

    companion object {
        val Unspecified: TextUnit = TextUnit(0x7fc00000L)
    }
}

/** A TextUnit of the given type bits and value. */
fun pack(unitType: Long, value: Float): TextUnit = TextUnit(unitType or (value.toRawBits().toLong() and 0xffffffffL))

val Int.sp: TextUnit get() = pack(0x100000000L, this.toFloat())

val Float.sp: TextUnit get() = pack(0x100000000L, this)

val Double.sp: TextUnit get() = pack(0x100000000L, this.toFloat())

val Int.em: TextUnit get() = pack(0x200000000L, this.toFloat())

val Float.em: TextUnit get() = pack(0x200000000L, this)
