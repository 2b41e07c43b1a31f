package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/**
 * Stand-in for androidx.compose.foundation.layout.Arrangement: how a Row/Column spaces its children, read by the
 * view renderer as a spacing in dp and a LayoutNodeView.ARRANGE_* mode. The values are the k1 stand-ins (k1.h_2).
 */
object Arrangement {
    /** A horizontal arrangement (Row). */
    interface Horizontal {
        /** The fixed space between children in dp. */
        fun spacingDp(): Float

        /** LayoutNodeView.ARRANGE_START, ARRANGE_END, ARRANGE_CENTER, ARRANGE_SPACE_*. */
        fun arrangeMode(): Int
    }

    /** A vertical arrangement (Column). */
    interface Vertical {
        fun spacingDp(): Float

        fun arrangeMode(): Int
    }

    /** An arrangement for either axis. */
    interface HorizontalOrVertical : Horizontal, Vertical {
        override fun spacingDp(): Float

        override fun arrangeMode(): Int
    }

    val Start: Horizontal get() = k1.h_2.a
    val End: Horizontal get() = k1.h_2.b
    val Top: Vertical get() = k1.h_2.c
    val Bottom: Vertical get() = k1.h_2.d
    val Center: HorizontalOrVertical get() = k1.h_2.e
    val SpaceEvenly: HorizontalOrVertical get() = k1.h_2.f
    val SpaceBetween: HorizontalOrVertical get() = k1.h_2.h
    val SpaceAround: HorizontalOrVertical get() = k1.h_2.i

    fun spacedBy(space: Dp): HorizontalOrVertical = k1.h_2.g(space.value)
}
