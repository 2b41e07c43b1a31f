package androidx.compose.ui.text.font

/**
 * Stand-in for androidx.compose.ui.text.font.FontWeight (100..900). Open so that the R8 name q4.k_2 and the
 * other names of FontWeight are this class; the text renderer reads `weight`.
 */
open class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight

    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        @JvmStatic val W100 = FontWeight(100)
        @JvmStatic val W200 = FontWeight(200)
        @JvmStatic val W300 = FontWeight(300)
        @JvmStatic val W400 = FontWeight(400)
        @JvmStatic val W500 = FontWeight(500)
        @JvmStatic val W600 = FontWeight(600)
        @JvmStatic val W700 = FontWeight(700)
        @JvmStatic val W800 = FontWeight(800)
        @JvmStatic val W900 = FontWeight(900)
        @JvmStatic val Thin = W100
        @JvmStatic val ExtraLight = W200
        @JvmStatic val Light = W300
        @JvmStatic val Normal = W400
        @JvmStatic val Medium = W500
        @JvmStatic val SemiBold = W600
        @JvmStatic val Bold = W700
        @JvmStatic val ExtraBold = W800
        @JvmStatic val Black = W900
    }
}
