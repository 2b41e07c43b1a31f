/*
 * Holds shared helpers for Compose runtime code. The file-level suppression lets the code reach
 * internal runtime types such as RecomposeScopeImpl. rememberRetainedState keeps one RetainedState
 * per remembered slot and invalidates the scopes that read it whenever its block changes.
 * isValidForReuse compares two scope handles.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl

internal val EMPTY_STACK = emptyArray<StackTraceElement>()

internal val EMPTY_SLOT_DATA = SlotData(0, LongArray(0), arrayOf<Any?>())

// Shifts the value into the 3-bit group of the given slot (ten slots per Int, lowest bit skipped)
internal fun Int.shl3(slot: Int): Int = shl((slot % 10) * 3 + 1)

internal fun currentThreadId(): Long = Thread.currentThread().id

/**
 * Calls the composable lambda directly as a two-argument function, passing the composer and the
 * fixed value 1.
 */
internal fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val function = content as Function2<Composer, Int, Unit>
    function(composer, 1)
}

/**
 * On first composition the slot holds Composer.Empty, so a new tracked RetainedState is created
 * and stored; later compositions reuse the stored instance.
 */
internal fun rememberRetainedState(id: Int, key: Function<*>, composer: Composer): RetainedState {
    var value = composer.rememberedValue()
    if (value === Composer.Empty) {
        value = RetainedState(id, true, key)
        composer.updateRememberedValue(value)
    }
    val state = value as RetainedState
    // Uses equals, so an equal but distinct block object does not trigger invalidation.
    if (state.block != key) {
        state.block = key
        if (state.tracked) {
            // Invalidate every scope that read the previous block
            val scope = state.scope
            if (scope != null) {
                scope.owner?.invalidate(scope, null)
                state.scope = null
            }
            val scopes = state.scopes
            if (scopes != null) {
                for (index in 0 until scopes.size) {
                    val item = scopes[index]
                    item.owner?.invalidate(item, null)
                }
                // Clearing after the loop stops these scopes from being invalidated again on the
                // next block change.
                scopes.clear()
            }
        }
    }
    return state
}

/**
 * True when there is no old handle, the old handle is no longer valid, it is the same handle, or
 * both share an anchor.
 */
internal fun isValidForReuse(oldHandle: RecomposeScopeImpl?, newHandle: RecomposeScopeImpl): Boolean =
    oldHandle == null ||
    oldHandle is RecomposeScopeImpl && (!oldHandle.valid ||
        oldHandle == newHandle ||
        oldHandle.anchor == newHandle.anchor)
