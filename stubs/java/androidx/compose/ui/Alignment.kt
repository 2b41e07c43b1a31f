package androidx.compose.ui

/**
 * Stand-in for androidx.compose.ui.Alignment: a place in a parent, read by the view renderer as an
 * android.view.Gravity (LayoutNodeView.gravityOf). The instances are the b3 BiasAlignment stand-ins
 * (b3.i_2 two-dimensional, b3.g_2 horizontal, b3.h_2 vertical) kept in b3.b_2.
 */
interface Alignment {
    /** The android.view.Gravity of this alignment. */
    val gravity: Int

    /**
     * Horizontal and Vertical carry only a gravity, unlike Compose, where each computes a pixel
     * offset through align.
     */
    interface Horizontal {
        val gravity: Int
    }

    interface Vertical {
        val gravity: Int
    }

    companion object {
        val TopStart: Alignment get() = b3.b_2.Q
        val TopCenter: Alignment get() = b3.b_2.R
        val TopEnd: Alignment get() = b3.b_2.S
        val CenterStart: Alignment get() = b3.b_2.T
        val Center: Alignment get() = b3.b_2.U
        val CenterEnd: Alignment get() = b3.b_2.V
        val BottomStart: Alignment get() = b3.b_2.W
        val BottomCenter: Alignment get() = b3.b_2.X
        val BottomEnd: Alignment get() = b3.b_2.Y
        val Top: Vertical get() = b3.b_2.Z
        val CenterVertically: Vertical get() = b3.b_2.a0
        val Bottom: Vertical get() = b3.b_2.b0
        val Start: Horizontal get() = b3.b_2.c0
        val CenterHorizontally: Horizontal get() = b3.b_2.d0
        val End: Horizontal get() = b3.b_2.e0
    }
}
