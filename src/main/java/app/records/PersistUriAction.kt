/*
 * Copies a record's transfer stream to a chosen Uri, then stores that location and marks the
 * record as on the phone.
 */
package app.records

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import app.transfer.CopyToUriTask
import kotlinx.coroutines.flow.update

internal class PersistUriAction(
    private val repository: RecordRepository,
    private val record: HubRecord,
    private val uri: Uri,
    private val resolver: ContentResolver,
) {
    suspend operator fun invoke(key: TransferKey, onProgress: (Float) -> Unit) {
        repository.useTransferStream(record, key, CopyToUriTask(record, resolver, uri, repository, onProgress))
        try {
            // Requests persistable read and write access for the Uri; a failure here does not stop
            // the bookkeeping below.
            repository.context.contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
            )
        } catch (permission: Throwable) {
            // A missing persistable permission is ignored.
        }
        // Remember where the record was saved and mark it as on the phone.
        val recordId = record.id
        // Stores the Uri string keyed by record id.
        repository.prefs.edit().putString(recordId, uri.toString()).apply()
        repository.onPhoneRecords[recordId] = record
        repository.savePhoneRecords()
        // Invalidated only after the new Uri and phone record are stored.
        repository.paths.invalidate(recordId)
        repository.state.update { it.copy(onPhone = it.onPhone + recordId) }
        repository.state.update { it.copy(notice = "Record saved to the phone") }
    }
}
