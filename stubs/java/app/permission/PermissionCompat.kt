package app.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Stand-in under an invented name for androidx.activity.compose.BackHandler: while enabled and in composition, back
 * presses on the activity's OnBackPressedDispatcher run the latest onBack (a Function0 or a Runnable).
 */
object PermissionCompat {
    @JvmStatic
    @Composable
    fun show(enabled: Boolean = true, onBack: Any?) {
        val currentOnBack = rememberUpdatedState(onBack)
        val callback = remember {
            c.j_2(enabled, object : r8.a_2 {
                override fun a(): Any? {
                    when (val action = currentOnBack.value) {
                        is Function0<*> -> action.invoke()
                        is Runnable -> action.run()
                        else -> Unit
                    }
                    return Unit
                }
            })
        }
        SideEffect { callback.isEnabled = enabled }
        // If the cast gives null, no callback is added and back presses go on as usual, whereas
        // BackHandler throws when no back-dispatcher owner is provided.
        val activity = c.k_2.a.current as? b.l_2
        DisposableEffect(activity, callback) {
            activity?.onBackPressedDispatcher?.addCallback(activity, callback)
            onDispose { callback.remove() }
        }
    }
}
