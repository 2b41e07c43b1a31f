/*
 * Runs one record update on Dispatchers.IO for config. Variant 0 runs RecordFileTask, and any
 * other variant saves config with its isFavorite flag inverted. repository must be a
 * RecordRepository, or the cast throws.
 */
package app.camera.ui2

import app.records.FavoriteSaver
import app.records.GalleryRecords
import app.records.HubRecord
import app.records.RecordFileTask
import app.records.RecordRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SettingsSyncJob(
        private val variant: Int,
        private val repository: GalleryRecords,
        private val config: HubRecord
) {
        suspend fun run() {
                val repo = repository as RecordRepository
                when (variant) {
                        0 -> withContext(Dispatchers.IO) {
                                // The task gets the current continuation as its completion, so
                                // whatever it returns, or its suspension, becomes the result of
                                // this block.
                                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> RecordFileTask(repo, config, null, 0).invoke(this, cont) }
                        }
                        else -> {
                                val favorite = !config.isFavorite
                                withContext(Dispatchers.IO) { FavoriteSaver(repo, config, favorite).run() }
                        }
                }
        }
}
