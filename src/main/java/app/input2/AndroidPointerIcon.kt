/*
 * Wraps a platform pointer icon type number as a PointerIcon whose equality, hash code and text
 * depend only on that number.
 */
package app.input2

class AndroidPointerIconType(val pointerIconType: Int) : PointerIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return pointerIconType == other.pointerIconType
    }

    override fun hashCode(): Int = pointerIconType

    override fun toString(): String = "AndroidPointerIcon(type=$pointerIconType)"
}
