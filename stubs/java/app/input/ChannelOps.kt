@file:JvmName("ChannelOps")

package app.input

/**
 * Stand-in under an invented name for AwaitPointerEventScope.awaitPointerEvent(pass) as a top-level call:
 * awaitEvent(scope, pass) waits for the next pointer event in that pass.
 */
suspend fun awaitEvent(scope: v3.i0_2, pass: v3.m_2): v3.l_2 = scope.a(pass)
