/*
 * Pushes one record's favorite flag to the hub and applies the answer to the local catalog. A
 * missing connection or a thrown call only writes an error into the repository state and returns
 * false, and the catalog is left as it was.
 */
package app.records

import android.util.Log
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal class FavoriteSaver(
    private val owner: RecordRepository,
    private val target: HubRecord,
    private val enabled: Boolean,
) {
    suspend fun run(): Boolean {
        val connection = owner.hubConnection ?: run {
            owner._state.update { it.copy(error = "Connect to VelveVex Hub before changing this favorite.") }
            return false
        }
        val updated = try {
            owner.hubClient.setFavorite(connection, target.id, enabled)
        } catch (error: Exception) {
            Log.w("VelveVex/Records", "Favorite ${target.id} failed: ${error.message}")
            owner._state.update {
                it.copy(error = "This favorite could not be saved in VelveVex Hub.")
            }
            return false
        }
        // Holding catalogMutex makes reading records, saving them and publishing them one step for
        // every writer that locks the same mutex.
        owner.catalogMutex.withLock {
            // A null answer removes the record locally, and run then returns false. Otherwise only
            // isFavorite is copied from the answer.
            val nextRecords = if (updated == null) {
                owner.records.filterNot { it.id == target.id }
            } else {
                owner.records.map { record ->
                    if (record.id == target.id) record.copy(isFavorite = updated.isFavorite) else record
                }
            }
            owner.saveCatalog(nextRecords, null)
            owner.setRecords(nextRecords)
        }
        return updated != null
    }
}
