/*
 * Short internal names for a receivable channel and a coroutine Mutex, plus a host of two suspend
 * steps that both take the same Mutex so they can coordinate through it.
 */
package app.update

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.Mutex

/** The ticker channel that deliverResult cancels once the source fails or closes (sample's ticker). */
internal typealias Sink = ReceiveChannel<*>

/** The lock that launchBoth hands to both steps of its host. */
internal typealias Guard = Mutex

/** Two steps that launchBoth starts side by side in one scope, each given the same guard. */
internal interface CoroutineHost {
    suspend fun first(guard: Guard)

    suspend fun second(guard: Guard)
}
