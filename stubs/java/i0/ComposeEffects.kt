package i0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in under an invented name for the composables that R8 merged into i0.h_2: androidx.activity.compose's
 * BackHandler and androidx.lifecycle.compose's LifecycleStartEffect (with its LifecycleStartEffectImpl).
 */
object ComposeEffects {
    /** BackHandler(enabled, onBack): while enabled, a back press runs the latest onBack. */
    @JvmStatic
    @Composable
    fun BackHandler(enabled: Boolean, onBack: r8.a_2) {
        val currentOnBack = rememberUpdatedState(onBack)
        val callback = remember { c.j_2(enabled, r8.a_2 { currentOnBack.value.a() }) }
        SideEffect { callback.isEnabled = enabled }
        val activity = c.k_2.a.current
        val dispatcher = (activity as? b.l_2)?.onBackPressedDispatcher
            ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
        val lifecycleOwner = c6.h_2.a.current as LifecycleOwner
        DisposableEffect(lifecycleOwner, dispatcher) {
            dispatcher.addCallback(lifecycleOwner, callback)
            onDispose { callback.remove() }
        }
    }

    /** LifecycleStartEffect(key1, key2, lifecycleOwner, effects): effects runs on each ON_START, its result on ON_STOP. */
    @JvmStatic
    @Composable
    fun LifecycleStartEffect(key1: Any?, key2: Any?, lifecycleOwner: LifecycleOwner, effects: (c6.g_2) -> Any?) {
        val scope = remember(key1, key2, lifecycleOwner) { c6.g_2(lifecycleOwner.lifecycle) }
        LifecycleStartEffectImpl(lifecycleOwner, scope, effects)
    }

    /** LifecycleStartEffectImpl: observes the owner's lifecycle while in composition. */
    @JvmStatic
    @Composable
    fun LifecycleStartEffectImpl(lifecycleOwner: LifecycleOwner, scope: c6.g_2, effects: (c6.g_2) -> Any?) {
        DisposableEffect(lifecycleOwner, scope) {
            var effectResult: Any? = null
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> effectResult = effects(scope)
                    Lifecycle.Event.ON_STOP -> runStopOrDisposeEffect(effectResult)
                    else -> {}
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                runStopOrDisposeEffect(effectResult)
            }
        }
    }

    /** LifecycleStopOrDisposeEffectResult.runStopOrDisposeEffect: the stop action that effects returned. */
    private fun runStopOrDisposeEffect(result: Any?) {
        // Any other result, null included, is ignored here, while in the library effects must
        // return a LifecycleStopOrDisposeEffectResult.
        when (result) {
            is r8.a_2 -> result.a()
            is Function0<*> -> result.invoke()
            is Runnable -> result.run()
            is AutoCloseable -> result.close()
        }
    }
}
