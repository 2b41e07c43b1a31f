/*
 * Downloads an update package into the app cache and checks it against a size cap and a SHA-256
 * hash, reporting progress and errors through UploadState. It also reads a support case's status
 * and posts a zipped support report over HTTP with a bearer token. Smaller helpers check that a
 * URI can be opened, pass a channel result into a slot, start two coroutines over one shared
 * guard, and fire a zero-valued scroll callback in free-camera mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.update

import android.net.Uri
import app.compose.internal.Slot
import app.compose.state.ScrollSpeedFunction
import app.records.RecordRepository
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelResult.Closed
import kotlinx.coroutines.channels.ChannelResult.Failed as Failure
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.launch
import velvevex.state.CameraMode
import velvevex.state.VelveVexUiState

internal suspend fun downloadUpdate(
    context: UploadState,
    update: AppUpdate,
    downloadUrl: String
): File? {
    // The updates folder is emptied before each download, so older packages do not build up in the
    // cache.
    val dir = File(context.context.cacheDir, "updates").also { it.mkdirs() }
    dir.listFiles()?.forEach { it.delete() }
    val file = File(dir, "VelveVex-${update.versionName}.apk")
    val connection = (URL(downloadUrl).openConnection() as HttpURLConnection).apply {
        connectTimeout = 15_000
        readTimeout = 30_000
        useCaches = false
        setRequestProperty("Cache-Control", "no-store")
    }
    try {
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            UploadState.postError("The update could not be downloaded. Check the internet connection and try again.")
            return null
        }
        // Content-Length is used first. When the server sends none (-1) or zero, update.sizeBytes
        // is used instead, and if that is also not positive, total stays null and progress is
        // emitted as null.
        val total = connection.contentLengthLong.takeIf { size -> size > 0 } ?: update.sizeBytes.takeIf { size -> size > 0 }
        // 300 MiB upper limit for an update package
        if (total != null && total > 314_572_800L) {
            UploadState.postError("The update could not be downloaded. Check the internet connection and try again.")
            return null
        }
        val digest = MessageDigest.getInstance("SHA-256")
        var downloaded = 0L
        connection.inputStream.use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val bytesRead = input.read(buffer)
                    if (bytesRead < 0) break
                    downloaded += bytesRead
                    // The running count is checked chunk by chunk, so the cap still applies when
                    // the declared length is missing or smaller than what is actually sent.
                    if (downloaded > 314_572_800L) {
                        UploadState.postError("The update could not be downloaded. Check the internet connection and try again.")
                        return null
                    }
                    output.write(buffer, 0, bytesRead)
                    digest.update(buffer, 0, bytesRead)
                    // For example, 32 MiB read of a 64 MiB total emits 0.5. coerceIn keeps the
                    // value at 1 when the server sends more than it declared.
                    UploadState.state.emit(UploadReady(total?.let { value -> (downloaded.toFloat() / value.toFloat()).coerceIn(0f, 1f) }))
                }
            }
        }
        // The hash covers exactly the bytes written to the file, because each chunk goes to both
        // the output and the digest.
        if (digest.digest().toHexString() != update.sha256) {
            file.delete()
            UploadState.postError("The downloaded update was damaged. Try again.")
            return null
        }
        return file
    } catch (e: CancellationException) {
        file.delete()
        throw e
    } catch (e: IOException) {
        file.delete()
        UploadState.postError("The update could not be downloaded. Check the internet connection and try again.")
        return null
    } finally {
        // Runs on every path, including the early returns inside the copy loop.
        connection.disconnect()
    }
}

internal suspend fun fetchCaseStatus(
    caseId: String,
    service: SupportApi,
    osToken: String
): Boolean {
    // The case ID is checked before it is placed in the URL path, and an invalid ID makes no
    // request.
    if (!app.diagnostics2.UrlCodecKt.isValidCaseId(caseId)) return false
    val connection = (URL("${service.baseUrl}/api/ios/support-reports/cases/$caseId").openConnection() as HttpURLConnection).apply {
        requestMethod = "GET"
        connectTimeout = 5_000
        readTimeout = 5_000
        useCaches = false
        setRequestProperty("Accept", "application/json")
        setRequestProperty("Cache-Control", "no-store")
        setRequestProperty("Authorization", "Bearer $osToken")
    }
    try {
        // Only 200 counts, so any other status, including another 2xx, returns false.
        if (connection.responseCode != HttpURLConnection.HTTP_OK) return false
        return connection.inputStream.use { input ->
            service.parse(input)
        }.parseCaseStatus()
    } finally {
        connection.disconnect()
    }
}

internal suspend fun submitSupportReport(
    service: SupportApi,
    bytes: ByteArray,
    osToken: String
): SupportResponse {
    val connection = (URL("${service.baseUrl}/api/ios/support-reports").openConnection() as HttpURLConnection).apply {
        requestMethod = "POST"
        connectTimeout = 15_000
        readTimeout = 30_000
        doOutput = true
        useCaches = false
        // The body is streamed with a Content-Length of exactly bytes.size, so it must be written
        // in full before the response is read.
        setFixedLengthStreamingMode(bytes.size)
        setRequestProperty("Accept", "application/json")
        setRequestProperty("Content-Type", "application/zip")
        setRequestProperty("Cache-Control", "no-store")
        setRequestProperty("Authorization", "Bearer $osToken")
    }
    try {
        connection.outputStream.use { output -> output.write(bytes) }
        val statusCode = connection.responseCode
        // Non-2xx bodies come from errorStream, which can be null. orEmpty then supplies an empty
        // payload, so the status code is still turned into a response.
        val stream = if (statusCode in 200..299) connection.inputStream else connection.errorStream
        val payload = stream?.use { input ->
            service.parse(input)
        }.orEmpty()
        return payload.toSupportResponse(statusCode)
    } finally {
        connection.disconnect()
    }
}

internal fun hasReadableUri(context: RecordRepository, uri: Uri): Boolean =
    runCatching {
        // The descriptor is opened read-only and closed at once. A null result or any thrown
        // exception gives false.
        context.context.contentResolver.openFileDescriptor(uri, "r")?.use { true } ?: false
    }.getOrDefault(false)

internal suspend fun deliverResult(
    copy: Slot,
    target: Sink,
    value: Any?
) {
    if (value is Failure) {
        // A closed channel rethrows its cause; otherwise the ticker is stopped and the flow marked done
        (value as? Closed)?.cause?.let { throw it }
        target.cancel(ChildCancelledException())
        copy.value = DONE
        return
    }
    // Any value other than a failure, null included, is stored unchanged.
    copy.value = value
}

internal fun launchBoth(context: CoroutineScope, peer: CoroutineHost, copy: Guard): Job {
    // Only the second Job is returned. The first coroutine runs in the same scope with the same
    // guard, but the caller has no handle to it.
    context.launch {
        peer.first(copy)
    }
    return context.launch {
        peer.second(copy)
    }
}

internal fun freecamScroll(
    peer: VelveVexUiState,
    context: ScrollSpeedFunction,
    copy: (Float, Float, Float) -> Unit
) {
    // The callback fires only when a scroll speed value is present and the camera is in free mode.
    // Otherwise nothing happens.
    if (context.value != null && peer.mode == CameraMode.FREECAM) {
        copy(0.0f, 0f, 0f)
    }
}
