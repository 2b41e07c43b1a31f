package app.input

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** Stand-in under an invented name for androidx.compose.foundation.MutatePriority. */
enum class InputPriority { Default, UserInput, PreventUserInput }

/** Stand-in under an invented name for androidx.compose.foundation.MutatorMutex.Mutator: a mutation's priority and job. */
class InputClaim(@JvmField val priority: InputPriority, @JvmField val job: Job) {
    fun canInterrupt(other: InputClaim): Boolean = priority >= other.priority
}

/**
 * Stand-in under an invented name for androidx.compose.foundation.MutatorMutex: current the running mutation, mutex
 * makes mutations run one at a time; claim makes a claim current, cancelling the one it displaces.
 */
class InputSource {
    @JvmField val current = AtomicReference<InputClaim?>(null)
    @JvmField val mutex = Mutex()

    companion object {
        /** tryMutateOrCancel: a claim of lower priority than the current one fails with a CancellationException. */
        @JvmStatic
        fun claim(source: InputSource, claim: InputClaim) {
            while (true) {
                val old = source.current.get()
                if (old != null && !claim.canInterrupt(old)) {
                    throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
                }
                if (source.current.compareAndSet(old, claim)) {
                    old?.job?.cancel(app.camera.InterruptedMutationException("Mutation interrupted"))
                    return
                }
            }
        }
    }
}
