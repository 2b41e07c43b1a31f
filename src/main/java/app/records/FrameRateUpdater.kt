/*
 * Asks the hub to change the recording frame rate and reconciles the returned session into the
 * catalog under the catalog mutex. With no connection it returns false and sets no error. A thrown
 * call stores a described error and returns false.
 */
package app.records

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal class FrameRateUpdater(
    private val owner: RecordRepository,
    private val frameRate: Int,
) {
    suspend fun run(): Boolean {
        val connection = owner.hubConnection ?: return false
        return try {
            val session = owner.hubClient.setRecordingFps(connection, frameRate)
            owner.catalogMutex.withLock { owner.reconcile(session) }
            true
        } catch (error: Exception) {
            owner._state.update {
                it.copy(error = owner.describeError(error, "Could not change the recording frame rate."))
            }
            false
        }
    }
}
