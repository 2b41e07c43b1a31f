package v3

/**
 * Stand-in under an R8 name for androidx.compose.ui.input.pointer.AwaitPointerEventScope: a awaitPointerEvent(pass)
 * (Java: a(m_2, Continuation)), c the size (packed IntSize), V the pointer input node (its n0 the extended touch
 * padding), d the event being dispatched.
 */
interface i0_2 : y4.c_2 {
    val V: j0_2

    fun c(): Long

    fun d(): l_2

    suspend fun a(pass: m_2): l_2

    /** awaitPointerEvent under its real name, for Kotlin callers. */
    suspend fun awaitPointerEvent(pass: m_2 = m_2.Main): l_2 = a(pass)
}
