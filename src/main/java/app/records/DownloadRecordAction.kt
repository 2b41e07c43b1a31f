/*
 * Runs a download block under the repository's transfer mutex, so downloads proceed one at a time,
 * feeding its progress fractions into the repository under the key.
 */
package app.records

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal class DownloadRecordAction(
    private val repository: RecordRepository,
    private val cleanup: () -> Unit,
    private val key: TransferKey,
    private val block: suspend (TransferKey, (Float) -> Unit) -> Unit,
) {
    suspend operator fun invoke() {
        var finishedSuccessfully = false
        val currentJob = currentCoroutineContext()[Job]
        val transfers = repository.transferJobs
        val cancelled = repository.cancelledTransfers
        try {
            repository.transferMutex.withLock {
                // Checks for cancellation after waiting on the mutex, before progress is reset to
                // 0.
                currentCoroutineContext().ensureActive()
                repository.setTransferProgress(key, 0f)
                block(key) { fraction -> repository.setTransferProgress(key, fraction) }
                finishedSuccessfully = true
            }
        } catch (error: Throwable) {
            try {
                cleanup()
            } catch (cleanupError: Throwable) {
                // Cleanup failures are ignored.
            }
            // Ordinary errors are rethrown unless the key was marked cancelled; cancellations and
            // cancelled keys become a notice plus a fresh CancellationException.
            if (error !is CancellationException && key !in cancelled) throw error
            repository.state.update { it.copy(notice = "Download cancelled") }
            throw CancellationException("Download cancelled")
        } finally {
            repository.updateTransfer(key, success = finishedSuccessfully)
            cancelled -= key
            // Removes the map entry only if it still points at this job, so a newer job for the
            // same key stays registered.
            currentJob?.let { transfers.remove(key, it) }
        }
    }
}
