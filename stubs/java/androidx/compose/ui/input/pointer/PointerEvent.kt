@file:JvmName("PointerEventKt")

package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

/** Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: the renderer's pointer scope (v3.i0_2). */
typealias AwaitPointerEventScope = v3.i0_2

/** Stand-in for androidx.compose.ui.input.pointer.PointerEventPass (v3.m_2). */
typealias PointerEventPass = v3.m_2

/** Stand-in for androidx.compose.ui.input.pointer.positionChange: the change's move since the previous event. */
fun v3.u_2.positionChange(): Offset = Offset(v3.t_2.g(this))
