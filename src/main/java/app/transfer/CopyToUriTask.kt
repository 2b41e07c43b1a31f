/*
 * Suspend function object that opens the target uri for writing and passes the input, the output
 * and a total length to GalleryRecords.writeStream.
 */
package app.transfer

import android.content.ContentResolver
import android.net.Uri
import app.records.GalleryRecords
import app.records.HubRecord
import app.records.RecordRepository
import app.records.SocketInputStream
import java.io.IOException

/**
 * Copies a record's stream from the PC to a SAF uri (opened with mode "w" through resolver), reporting the
 * fraction done to onProgress; the length is the stream's content length, else the record's own size.
 */
class CopyToUriTask(
    private val record: HubRecord,
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val repository: RecordRepository,
    private val onProgress: (Float) -> Unit,
) : suspend (SocketInputStream) -> Unit {
    override suspend fun invoke(input: SocketInputStream) {
        // A null stream from the resolver becomes an IOException, so the caller sees one kind of
        // failure.
        val output = resolver.openOutputStream(uri, "w") ?: throw IOException("Could not open the chosen file.")
        // use closes the output even when the copy throws; the input is left to the caller.
        output.use {
            GalleryRecords.writeStream(repository, input, it, input.contentLength ?: record.sizeBytes, onProgress)
        }
    }
}
