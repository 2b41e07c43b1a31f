package v3

/**
 * Stand-in under an R8 name for androidx.compose.ui.input.pointer.PointerInputScope (a Density): c the size (packed
 * IntSize), a awaitPointerEventScope (Java: a(Function2 block, Continuation)), touchSlop the view's touch slop (px).
 */
interface x_2 : y4.c_2 {
    fun c(): Long

    fun touchSlop(): Float

    suspend fun <R> a(block: suspend i0_2.() -> R): R
}
