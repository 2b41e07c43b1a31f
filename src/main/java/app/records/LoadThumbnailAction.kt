/*
 * Runs a RecordFileTask for the record on the IO dispatcher while holding a permit from the
 * repository's transfer limiter.
 */
package app.records

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadThumbnailAction(
    private val repository: RecordRepository,
    private val record: HubRecord,
) {
    suspend operator fun invoke() {
        val limiter = repository.transferLimiter
        limiter.acquire()
        try {
            withContext(Dispatchers.IO) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { RecordFileTask(repository, record, null, 1).invoke(this, it) } }
        } catch (error: Throwable) {
            // Any failure, cancellation included, is ignored here.
        } finally {
            // The permit is released on every path after acquire, including failure and
            // cancellation.
            limiter.release()
        }
    }
}
