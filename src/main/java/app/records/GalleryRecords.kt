/*
 * Keeps one MutableStateFlow of the gallery, which every operation updates, fed from three places:
 * the hub's list replies, the on-phone files read at construction, and transfer bookkeeping. init
 * restores the phone copies from prefs and phone.json before catalog.json; catalogue fetches, and
 * reconcile merges each reply and persists it. deleteRecord and removeOnPhoneRecord prune the
 * list, files and thumbnails, and list rewrites run under catalogMutex. Transfers register their
 * job in transferJobs under a TransferKey so cancelRecordTransfers can end them. Network calls
 * need hubConnection set first, else they return or throw IOException.
 */
package app.records

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.hub.client.ApiAdapter
import app.json.MapJsonWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import recordjson.RecordJson
import state.JsonReader

/**
 * The records gallery: the PC hub's record list (GET /records) with its settings, thumbnails, favourites,
 * deletes, transfers to the phone, and the phone copies (SAF uris kept in prefs "velvevex_records"). The list and the
 * records of the phone copies are kept in filesDir/records (catalog.json, phone.json: the hub's record JSON), so the
 * gallery starts from them away from the PC; a phone copy's record stays listed when the PC no longer holds it.
 * RecordRepository is the same object under the name its builders use.
 */
open class GalleryRecords(context: Context, @JvmField val scope: CoroutineScope) {
    /**
     * The application context keeps this long-lived object from holding a shorter-lived one; the
     * given context is used when applicationContext is null.
     */
    @JvmField val context: Context = context.applicationContext ?: context
    /**
     * Maps a record id to the uri string of its phone copy. init scans every key, getShareUri
     * reads entries and removeOnPhoneRecord drops them.
     */
    @JvmField val prefs: SharedPreferences = this.context.getSharedPreferences("velvevex_records", Context.MODE_PRIVATE)
    @JvmField val hubClient = ApiAdapter(17)
    @JvmField val paths = RecordPaths(File(this.context.cacheDir, "records"))
    @JvmField val thumbnailCache = ThumbnailCache(16 * 1024 * 1024)
    /**
     * Lists and sets start empty; init may replace the records from the files before any fetch
     * runs.
     */
    @JvmField val state = MutableStateFlow(
        RecordsGalleryState(false, null, emptyList<HubRecord>(), false, false, false, 30, null, 0, emptySet<String>(),
            emptyList<ActiveTransfer>(), 0.0, 0.0, 0, emptySet<String>(), emptySet<String>(), null, null)
    )
    /**
     * Maps each running transfer to its job so cancelRecordTransfers can reach it. getShareUri
     * removes its entry with remove(key, job), which leaves a newer job under the same key in
     * place.
     */
    @JvmField val transferJobs = ConcurrentHashMap<TransferKey, Job>()
    /**
     * Holds the keys that cancelRecordTransfers asked to cancel; getShareUri clears its key when
     * the transfer ends, however it ended.
     */
    @JvmField val cancelledTransfers: MutableSet<TransferKey> = ConcurrentHashMap.newKeySet()
    @JvmField val transferMutex = Mutex()
    @JvmField val catalogMutex = Mutex()
    @JvmField val transferLimiter = Semaphore(3)
    /**
     * Holds the record of each phone copy by id. It is filled from phone.json at start and written
     * back by savePhoneRecords, and withPhoneRecords appends the copies the PC does not list.
     */
    @JvmField val onPhoneRecords = ConcurrentHashMap<String, HubRecord>()
    /**
     * Both files live under filesDir, which the system does not clear as it may clear cacheDir,
     * where paths keeps thumbnails and record bytes.
     */
    @JvmField val catalogFile = File(this.context.filesDir, "records/catalog.json")
    @JvmField val phoneRecordsFile = File(this.context.filesDir, "records/phone.json")

    /** The hub endpoint of the current link (null while not linked); TrackingViewModel sets it. */
    @JvmField @Volatile var hubConnection: HubEndpoint? = null

    /**
     * endpoint, hubEndpoint and the aliases below are other names for hubConnection, state and
     * catalogMutex; writing endpoint sets hubConnection.
     */
    var endpoint: HubEndpoint?
        get() = hubConnection
        set(value) { hubConnection = value }
    val hubEndpoint: HubEndpoint? get() = hubConnection
    val _state get() = state
    val mutableState get() = state
    val recordsLock get() = catalogMutex
    /**
     * Returns the state's list at the moment of reading; later updates do not change the returned
     * list.
     */
    val records: List<HubRecord> get() = state.value.records as List<HubRecord>

    init {
        // Only keys that pass HubRecord.idPattern.b and hold a non-empty uri are marked as phone
        // copies, with one update per key.
        for (id in prefs.all.keys) {
            val uri = prefs.getString(id, null) ?: continue
            if (HubRecord.idPattern.b(id) && uri.isNotEmpty()) {
                state.update { it.copyOnPhone((it.onPhone as Set<String>) + id) }
            }
        }
        // phone.json must be read before catalog.json, because withPhoneRecords below appends the
        // phone copies held in onPhoneRecords.
        for (record in readRecords(phoneRecordsFile)) onPhoneRecords[record.id] = record
        if (catalogFile.isFile) {
            // The list the phone last had (the records on the PC then), with the phone copies the PC no longer listed.
            val kept = readRecords(catalogFile)
            val onPc = kept.mapTo(HashSet()) { it.id }
            // For example, if catalog.json holds A and B and phone.json holds B and C, records
            // become A, B, C and onPc becomes {A, B}. fromCache and loaded let the list show
            // before any fetch.
            state.update { it.copy(records = withPhoneRecords(kept, onPc), fromCache = true, loaded = true, onPc = onPc) }
        }
    }

    /** Fetches the record list again in the background. */
    fun refresh(): Job = scope.launch(Dispatchers.IO) { catalogue() }

    /** Reads GET /records into the state; a failure is shown as the error and keeps the old list. */
    suspend fun catalogue() {
        val endpoint = hubConnection ?: return
        state.update { RecordsGalleryState.copy(it, false, null, emptyList<Any>(), false, true, 0, null, 0, null, null, 0.0, 0.0, 0, null, null, null, null, 0x3ffef) }
        try {
            // Runs the request on the IO dispatcher even for callers that do not come through
            // refresh.
            val library = withContext(Dispatchers.IO) { hubClient.listRecords(endpoint) }
            // The lock is held for the merge and the save, so a reply cannot interleave with
            // deleteRecord's read and rewrite of the same list.
            catalogMutex.withLock { reconcile(library) }
        } catch (error: Exception) {
            Log.w("VelveVex/Records", "Listing records failed: ${error.message}")
            // describeError shows an HttpStatusException's own message; any other failure shows
            // the fallback.
            val message = describeError(error, "Could not load the records from VelveVex Hub.")
            state.update { RecordsGalleryState.copy(it, false, null, emptyList<Any>(), false, false, 0, null, 0, null, null, 0.0, 0.0, 0, null, null, null, message, 0x1ffef) }
        }
    }

    /**
     * Takes a library reply: its records (the records on the PC, followed by the phone copies it no longer holds), frame
     * rate, format and maximum; the list is kept on the phone.
     */
    fun reconcile(library: HubRecordLibrary) {
        // onPc is taken from the reply alone, before phone copies are appended, so it names
        // exactly the records the PC holds.
        val onPc = (library.records as List<HubRecord>).mapTo(HashSet()) { record -> record.id }
        val list = withPhoneRecords(library.records as List<HubRecord>, onPc)
        state.update {
            // A reply without a recordFormat keeps the current one.
            RecordsGalleryState.copy(it, true, null, list, false, false, library.recordingFps, library.recordFormat ?: it.recordFormat,
                library.maximumRecords, null, null, 0.0, 0.0, 0, null, null, null, null, 0x3fe02)
                .copy(onPc = onPc)
        }
        // This call must follow the update, because saveCatalog filters with the onPc just stored.
        saveCatalog(list, null)
    }

    /** The records followed by the records of the phone copies that are not among them. */
    fun withPhoneRecords(records: List<HubRecord>, ids: Set<String>): List<HubRecord> =
        records + onPhoneRecords.values.filter { it.id !in ids }

    fun setRecords(records: List<*>) {
        state.update { RecordsGalleryState.copy(it, false, null, records, false, false, 0, null, 0, null, null, 0.0, 0.0, 0, null, null, null, null, 0x3fffb) }
    }

    fun setRecords(records: List<*>, unused: Any?) = setRecords(records)

    /**
     * Keeps the list on the phone (catalog.json) without the phone copies that the PC no longer holds (phone.json keeps
     * those), and the list's thumbnails in step: thumbnails of records no longer listed are dropped from the cache.
     */
    fun saveCatalog(records: List<*>, unused: Any?) {
        val ids = records.mapTo(HashSet()) { (it as HubRecord).id }
        for (id in thumbnailCache.snapshot().keys) {
            if (id !in ids) thumbnailCache.remove(id)
        }
        // Reads onPc from the current state, so callers must store the new set first, as reconcile
        // and deleteRecord do.
        val onPc = state.value.onPc
        // Keeps a record when the PC holds it or it is not a phone copy. For example, with list A,
        // B, C, onPc {A, B} and phone copies {B, C}, A and B are written and C is left to
        // phone.json.
        writeRecords(catalogFile, records.filter { (it as HubRecord).id in onPc || !onPhoneRecords.containsKey(it.id) })
    }

    fun cacheRecords(records: List<*>) = saveCatalog(records, null)

    /**
     * An HttpStatusException with a null message also gets the fallback.
     */
    fun describeError(error: Throwable, fallback: String): String =
        if (error is HttpStatusException) error.message ?: fallback else fallback

    /**
     * Removes a record the hub deleted from the PC's records; one with a phone copy stays listed (and keeps its
     * thumbnail), the others leave the list, the thumbnail cache and their cached files.
     */
    suspend fun deleteRecord(recordId: String) {
        // Decided once, before the lock is taken; a phone copy added meanwhile does not change
        // this call.
        val kept = onPhoneRecords.containsKey(recordId)
        catalogMutex.withLock {
            // onPc loses the id first, so saveCatalog below leaves a kept phone copy out of
            // catalog.json.
            state.update { it.copy(onPc = it.onPc - recordId) }
            // For example, deleting B when it has a phone copy keeps A, B, C listed; without a
            // phone copy the list becomes A, C.
            val next = records.filterNot { it.id == recordId && !kept }
            saveCatalog(next, null)
            setRecords(next)
        }
        if (kept) return
        thumbnailCache.remove(recordId)
        paths.thumbnailFile(recordId).delete()
        paths.invalidate(recordId)
    }

    /** Forgets the phone copy; its record leaves the list when the PC no longer holds it. */
    fun removeOnPhoneRecord(recordId: String) {
        // apply() writes the change in the background, while the in-memory prefs drop the id at
        // once.
        prefs.edit().remove(recordId).apply()
        onPhoneRecords.remove(recordId)
        savePhoneRecords()
        paths.invalidate(recordId)
        state.update {
            val left = it.copyOnPhone((it.onPhone as Set<String>) - recordId)
            // The record leaves the list only when the PC no longer holds it; a record still in
            // onPc stays as a PC record.
            if (recordId in it.onPc) left else left.copy(records = (it.records as List<HubRecord>).filterNot { r -> r.id == recordId })
        }
    }

    /** Keeps the records of the phone copies on the phone (phone.json), read back at the start. */
    fun savePhoneRecords() = writeRecords(phoneRecordsFile, onPhoneRecords.values.toList())

    /** Writes the records as a JSON array of the hub's record objects (the snake_case keys RecordJson.parseRecord reads). */
    fun writeRecords(file: File, records: List<*>) {
        file.parentFile?.mkdirs()
        val json = StringBuilder()
        MapJsonWriter.write(json, records.map { record ->
            with(record as HubRecord) {
                mapOf("id" to id, "game_id" to gameId, "created_utc" to createdUtc, "created_wall_ms" to createdWallMilliseconds,
                    "duration_ms" to durationMilliseconds, "size_bytes" to sizeBytes, "width" to width, "height" to height,
                    "fps" to fps, "has_thumbnail" to hasThumbnail, "is_favorite" to isFavorite)
            }
        })
        file.writeText(json.toString())
    }

    /** The records a file of writeRecords holds (none when it is missing). */
    fun readRecords(file: File): List<HubRecord> = if (!file.isFile) emptyList() else
        (JsonReader(file.readText()).readValue() as List<*>).mapNotNull { RecordJson.parseRecord(it) }

    fun setTransferProgress(key: TransferKey, fraction: Float) {
        state.update {
            // A new fraction replaces the entry of the same record and kind, and the fresh entry
            // goes to the end. Fractions are clamped, so 1.3 shows as 1.0 and -0.2 as 0.0.
            val others = (it.activeTransfers as List<ActiveTransfer>).filterNot { t -> t.recordId == key.recordId && t.kind == key.kind }
            RecordsGalleryState.copy(it, false, null, emptyList<Any>(), false, false, 0, null, 0, null,
                ArrayList(others + ActiveTransfer(key.recordId, key.kind, fraction.coerceIn(0f, 1f))), 0.0, 0.0, 0, null, null, null, null, 0x3fbff)
        }
    }

    fun updateTransfer(key: TransferKey, success: Boolean) {
        state.update {
            val others = (it.activeTransfers as List<ActiveTransfer>).filterNot { t -> t.recordId == key.recordId && t.kind == key.kind }
            // Removes the entry of the same record and kind; completedRuns rises by one only on
            // success.
            RecordsGalleryState.copy(it, false, null, emptyList<Any>(), false, false, 0, null, 0, null, ArrayList(others),
                0.0, 0.0, it.completedRuns + if (success) 1 else 0, null, null, null, null, 0x3dbff)
        }
    }

    /** Cancels the transfers of one record. */
    fun cancelRecordTransfers(recordId: String) {
        // Iterating a ConcurrentHashMap while other transfers add or remove entries does not
        // throw.
        for ((key, job) in transferJobs) {
            if (key.recordId == recordId) {
                // The key is marked before cancel, so it is already in cancelledTransfers when the
                // job sees its cancellation.
                cancelledTransfers += key
                job.cancel()
            }
        }
    }

    /**
     * Opens the record's stream from the linked PC (GET /records/<id>) on the IO dispatcher, hands it to block
     * and closes it afterwards; key names the transfer whose progress and cancellation the caller keeps.
     */
    suspend fun useTransferStream(record: HubRecord, key: TransferKey, block: suspend (SocketInputStream) -> Unit) {
        // The link is checked before anything is opened, so an unlinked call throws without
        // touching the network.
        val endpoint = hubConnection ?: throw IOException("Not linked to VelveVex Hub.")
        withContext(Dispatchers.IO) {
            // use closes the stream whether block returns, throws or is cancelled.
            hubClient.openRecordStream(endpoint, record, 0L).use { block(it) }
        }
    }

    /**
     * Fetches the record's bytes from the PC into its cache file (written to a .part file, then renamed) and
     * returns the file; a cached copy of the full size is used as it is. A 404 means the PC no longer has the
     * record: it is dropped from the list and the error is rethrown.
     */
    suspend fun downloadRecord(record: HubRecord): File {
        val file = paths.cachedFile(record.id)
        // The cached file is reused only when the size is known and matches. A record with
        // sizeBytes 0 downloads every time, and a 999-byte file for a 1000-byte record is fetched
        // again.
        if (file.isFile && record.sizeBytes > 0L && file.length() == record.sizeBytes) return file
        val missing: HttpStatusException
        try {
            val part = File(paths.root, "${record.id}.part")
            // Passes a SHARE key and reports no progress; the length falls back to
            // record.sizeBytes when the reply has no content length.
            useTransferStream(record, TransferKey(record.id, TransferKind.SHARE)) { input ->
                part.outputStream().use { writeStream(this, input, it, input.contentLength ?: record.sizeBytes, { _: Float -> }) }
            }
            // The old file is deleted first, since File.renameTo may fail while the target exists.
            file.delete()
            if (!part.renameTo(file)) throw IOException("Could not keep the downloaded record.")
            return file
        } catch (error: HttpStatusException) {
            if (error.code != 404) throw error
            missing = error
        }
        // Only a 404 gets here. The record is removed as the PC deleted it, or kept listed when a
        // phone copy exists, and the error is still rethrown.
        deleteRecord(record.id)
        throw missing
    }

    /**
     * Waits for a hub link (polling every half second, for at most ten seconds), then downloads the record
     * into its cache file.
     */
    suspend fun sendWhenConnected(record: HubRecord): File {
        var attempt = 0
        while (hubConnection == null) {
            // Twenty checks with 500 ms between them bound the wait at ten seconds; a link that is
            // already present downloads at once, without waiting.
            if (++attempt > 20) throw IOException("Not linked to VelveVex Hub.")
            kotlinx.coroutines.delay(500L)
        }
        return downloadRecord(record)
    }

    /**
     * A uri to share the record with: the phone copy's uri when the record is saved on the phone, else the cache file
     * downloaded from the PC (while it runs, a share transfer: the calling job, which the record's Cancel ends).
     */
    suspend fun getShareUri(record: HubRecord): android.net.Uri {
        val recordId = record.id
        val saved = prefs.getString(recordId, null)
        // A remembered phone copy is shared directly, with no transfer entry.
        if (!saved.isNullOrEmpty()) return android.net.Uri.parse(saved)
        val key = TransferKey(recordId, TransferKind.SHARE)
        // Requires a Job in the coroutine context; without one, the !! throws.
        val job = currentCoroutineContext()[Job]!!
        transferJobs[key] = job
        // The entry starts at 0, and downloadRecord reports no progress, so it stays at 0 until
        // the finally block removes it.
        setTransferProgress(key, 0f)
        var success = false
        try {
            val file = downloadRecord(record)
            success = true
            return android.net.Uri.fromFile(file)
        } finally {
            // Runs after success, failure and cancellation alike; remove(key, job) drops the entry
            // only if it still maps to this job.
            updateTransfer(key, success)
            transferJobs.remove(key, job)
            cancelledTransfers -= key
        }
    }

    /**
     * Copies the record from the PC to the SAF uri the user chose and remembers it as the phone copy; the calling job is
     * the transfer that the record's Cancel ends.
     */
    suspend fun saveRecordToPhone(record: HubRecord, uri: android.net.Uri) {
        // The cast requires this object to be a RecordRepository; a plain GalleryRecords throws
        // ClassCastException here.
        val repository = this as RecordRepository
        val persist = PersistUriAction(repository, record, uri, context.contentResolver)
        val key = TransferKey(record.id, TransferKind.SAVE)
        // Registering the calling job lets cancelRecordTransfers end this save.
        transferJobs[key] = currentCoroutineContext()[Job]!!
        // The action gets the .part cleanup and the key and passes each transfer and progress
        // callback to persist; the trailing () runs it at once.
        DownloadRecordAction(repository, { paths.invalidate(record.id) }, key) { transfer, progress ->
            persist(transfer, progress)
        }()
    }

    fun clearError() {
        state.update { RecordsGalleryState.copy(it, false, null, emptyList<Any>(), false, false, 0, null, 0, null, null, 0.0, 0.0, 0, null, null, null, null, 0x1ffff) }
    }

    fun clearMessages() {
        state.update { RecordsGalleryState.copy(it, false, null, emptyList<Any>(), false, false, 0, null, 0, null, null, 0.0, 0.0, 0, null, null, null, null, 0x0ffff) }
    }

    companion object {
        /** Decodes a thumbnail file, or null when it is missing or not an image. */
        @JvmStatic
        suspend fun useTransferStream(repository: GalleryRecords, record: HubRecord, key: TransferKey, block: suspend (SocketInputStream) -> Unit) =
            repository.useTransferStream(record, key, block)

        /** writeStream as a suspending call on the IO dispatcher (the form StreamCopyContinuation resumes). */
        @JvmStatic
        suspend fun copyWithProgress(repository: GalleryRecords, input: InputStream, output: OutputStream, length: Long?, onProgress: Function1<*, *>) =
            withContext(Dispatchers.IO) { writeStream(repository, input, output, length, onProgress) }

        /**
         * Returns null for a missing or empty file; otherwise it returns BitmapFactory's result,
         * which is itself null when the bytes do not decode.
         */
        @JvmStatic
        fun decodeThumbnail(repository: GalleryRecords, file: File): Bitmap? =
            if (file.isFile && file.length() > 0L) BitmapFactory.decodeFile(file.path) else null

        /**
         * Copies input to output in 256 KiB chunks, reporting the fraction of length done (length <= 0: unknown); a
         * cancelled transfer stops before its next chunk.
         */
        @JvmStatic
        suspend fun writeStream(repository: GalleryRecords, input: InputStream, output: OutputStream, length: Long?, onProgress: Function1<*, *>) {
            @Suppress("UNCHECKED_CAST") val report = onProgress as (Float) -> Unit
            val buffer = ByteArray(262144)
            var done = 0L
            while (true) {
                // Throws CancellationException when the job is cancelled. The check runs before
                // each read, so a chunk already read is still written.
                currentCoroutineContext().ensureActive()
                val n = input.read(buffer)
                if (n < 0) break
                output.write(buffer, 0, n)
                done += n
                // For example, with a length of 1,000,000, one full chunk reports 262144 / 1000000
                // ≈ 0.262. A null or non-positive length reports nothing.
                if (length != null && length > 0L) report((done.toDouble() / length).toFloat().coerceIn(0f, 1f))
            }
            // Flushes but does not close output; the caller owns both streams.
            output.flush()
        }
    }
}

/**
 * The gallery state's copy with named arguments for the Kotlin callers; connected and offline are the names some
 * callers use for available and fromCache.
 */
fun RecordsGalleryState.copy(
    connected: Boolean = this.available, available: Boolean = connected, hubName: String? = this.hubName,
    records: List<*> = this.records, offline: Boolean = this.fromCache, fromCache: Boolean = offline,
    loading: Boolean = this.loading, loaded: Boolean = this.loaded, recordingFps: Int = this.recordingFps,
    recordFormat: String? = this.recordFormat, maximumRecords: Int = this.maximumRecords, deleting: Set<*> = this.deleting,
    activeTransfers: List<*> = this.activeTransfers, batchBytes: Double = this.batchBytes,
    finishedBytes: Double = this.finishedBytes, completedRuns: Int = this.completedRuns, onPhone: Set<*> = this.onPhone,
    onPc: Set<*> = this.onPc, notice: String? = this.notice, error: String? = this.error,
): RecordsGalleryState = RecordsGalleryState(available, hubName, records, fromCache, loading, loaded, recordingFps, recordFormat,
    maximumRecords, deleting, activeTransfers, batchBytes, finishedBytes, completedRuns, onPhone, onPc, notice, error)

/** HubRecord's copy with named arguments for the Kotlin callers. */
fun HubRecord.copy(
    id: String = this.id, gameId: String = this.gameId, createdUtc: String = this.createdUtc,
    createdWallMilliseconds: Long = this.createdWallMilliseconds, durationMilliseconds: Long = this.durationMilliseconds,
    sizeBytes: Long = this.sizeBytes, width: Int = this.width, height: Int = this.height, fps: Int = this.fps,
    hasThumbnail: Boolean = this.hasThumbnail, isFavorite: Boolean = this.isFavorite,
): HubRecord = HubRecord(id, gameId, createdUtc, createdWallMilliseconds, durationMilliseconds, sizeBytes, width, height, fps,
    hasThumbnail, isFavorite)

/** A state copy that changes only the phone copies. */
internal fun RecordsGalleryState.copyOnPhone(onPhone: Set<String>): RecordsGalleryState =
    RecordsGalleryState.copy(this, false, null, emptyList<Any>(), false, false, 0, null, 0, null, null, 0.0, 0.0, 0, onPhone, null, null, null, 0x3bfff)

/** Where the gallery keeps record files on the phone: thumbnails and cached record bytes under cacheDir/records. */
class RecordPaths(@JvmField val root: File) {
    // Both path helpers create root on every call, so callers can write at once even after the
    // cache directory was cleared.
    fun thumbnailFile(recordId: String): File = File(root, "$recordId.jpg").also { root.mkdirs() }

    fun cachedFile(recordId: String): File = File(root, "$recordId.mp4").also { root.mkdirs() }

    // Deletes only the leftover .part file of an interrupted download.
    fun invalidate(recordId: String) {
        File(root, "$recordId.part").delete()
    }
}

/** The records gallery under the name its builders use (TrackingViewModel: RecordRepository(application, viewModelScope)). */
class RecordRepository(context: Context, scope: CoroutineScope) : GalleryRecords(context, scope)
