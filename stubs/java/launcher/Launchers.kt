@file:Suppress("UNCHECKED_CAST")

package launcher

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import java.util.UUID

/**
 * Stand-in under an invented name for androidx.activity.compose's rememberLauncherForActivityResult: registers the
 * contract with the activity's result registry while in composition; results go to the latest callback.
 */
object Launchers {
    @JvmStatic
    @Composable
    fun <T> rememberLauncher(contract: Any?, onResult: Any?): T {
        val currentOnResult = rememberUpdatedState(onResult)
        // This stub keeps the key with remember, where androidx.activity.compose uses
        // rememberSaveable, so here the key is not kept when saved state is restored.
        val key = remember { UUID.randomUUID().toString() }
        val owner = (app.callbacks.l_2.a.current as? f.h_2) ?: (c.k_2.a.current as? f.h_2)
            ?: throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
        val registry = owner.activityResultRegistry
        val holder = remember { c.a_2() }
        val launcher = remember { c.n_2(holder) }
        DisposableEffect(registry, key, contract) {
            holder.a = registry.register(key, contract as ActivityResultContract, f.c_2 { result -> deliver(currentOnResult.value, result) })
            onDispose { holder.c() }
        }
        return launcher as T
    }

    /** Hands a result to a callback given as a Function1 or an ActivityResultCallback. */
    @JvmStatic
    fun deliver(callback: Any?, result: Any?) {
        when (callback) {
            is f.c_2 -> callback.d(result)
            is Function1<*, *> -> (callback as Function1<Any?, Any?>).invoke(result)
            null -> Unit
            else -> throw IllegalArgumentException("Not a result callback: $callback")
        }
    }
}
