/*
 * Checks a remote service for a newer app build and keeps the latest outcome in a state flow.
 * storeUpdate lets one check run at a time, marks the state as checking, runs checkUpdate and
 * records the result and the time it finished. checkUpdate gets a token from refreshUpdate and
 * fetches the status on the IO dispatcher. On a 401 it retries once with a forced token refresh,
 * then maps the status code and answer fields to an UpdateState. cachedUpdateUrl reuses the stored
 * download URL until its expiry, else refreshes first; storeUpdate does nothing unless
 * isWebDistribution() is true.
 */
package app.update

import android.os.SystemClock
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class UpdateChecker(
    private val api: HubConfig,
    private val refreshUpdate: suspend (Boolean) -> String?,
    @JvmField val getCachedUpdate: InstalledApp
) {

    /**
     * Trailing slashes are trimmed when the URL is built, so the leading slash of downloadPath
     * gives exactly one separator.
     */
    private val baseUrl = app.hub.client.HubApiClient.serviceBaseUrl("https://license.service.example")

    /**
     * Web builds start as CheckingState, so a check shows as pending before storeUpdate has ever
     * run.
     */
    @JvmField val state = MutableStateFlow<UpdateState>(
        if (isWebDistribution()) CheckingState else InitialState
    )
    @JvmField val readOnlyState = this.state.asStateFlow()

    val clock: () -> Long = { SystemClock.elapsedRealtime() }
    private val mutex = Mutex()
    /**
     * Stays null until a check in storeUpdate returns; it is not set when checkUpdate throws.
     */
    @JvmField var lastCheckTime: Long? = null

    @JvmName("getCachedUpdate") suspend fun cachedUpdateUrl(): String? {
        val current = state.value

        if (current is AvailableUpdate) {

            // Example: checked at 1,000,000 with downloadExpiresIn 600 gives 1,000,000 + 570,000 =
            // 1,570,000; from that clock value on, the URL is refreshed.
            if (clock() < current.update.downloadValidUntilMillis) {
                return current.update.downloadUrl
            }
        }

        storeUpdate()
        val refreshed = state.value
        return (refreshed as? AvailableUpdate)?.update?.downloadUrl
    }

    fun isWebDistribution(): Boolean {
        return getCachedUpdate.source == UpdateSource.WEB
    }

    @JvmName("checkAvailability") suspend fun checkUpdate(): UpdateState {
        // With no token the result is CheckingState and no request is made.
        val authToken = refreshUpdate(false)
            ?: return CheckingState

        // null here means an IOException; the 401 retry below happens at most once, with a forced
        // refresh.
        var response = fetchUpdateStatus(authToken)
            ?: return FailedUpdateResult("Could not reach the Lumora service. " +
                    "Check the internet connection and try again.")

        if (response.status == 401) {
            val refreshedToken = refreshUpdate(true)
                ?: return FailedUpdateResult("Your Lumora session has expired. " +
                        "Sign in again to check for updates.")
            response = fetchUpdateStatus(refreshedToken)
                ?: return FailedUpdateResult("Could not reach the Lumora service. " +
                        "Check the internet connection and try again.")
        }

        // Taken after the response arrives, so the validity window counts from the answer, not the
        // request.
        val checkedAt = clock()

        return when {
            response.status == 401 -> FailedUpdateResult("Your Lumora session has expired. " +
                    "Sign in again to check for updates.")
            response.status == 403 -> FailedUpdateResult("This Lumora account cannot receive " +
                    "app updates.")
            // Branches are tried top down, so 200 is handled before the general 5xx branch at 130,
            // which gives the same message as this one.
            response.status == 404 || response.status == 501 || response.status == 503 ->
                FailedUpdateResult("App updates are not available yet. Try again later.")

            response.status == 200 && response.answer != null -> {
                val answer = response.answer

                when {
                    answer.status == "up_to_date" -> UpToDate(answer.channel)
                    answer.status != "available" -> FailedUpdateResult("The Lumora service gave " +
                            "an unexpected answer. Try again later.")
                    else -> {
                        val availableVersionName = answer.versionName
                        val availableVersionCode = answer.versionCode
                        val channelLabel = answer.channel
                        val downloadPath = answer.downloadPath
                        val validForSeconds = answer.downloadExpiresIn
                        val availableSha256 = answer.sha256?.lowercase()

                        when {
                            // Offers up to the installed code count as current: installed 42,
                            // offered 42 gives UpToDate.
                            availableVersionCode != null &&
                                    availableVersionCode in 0 .. (getCachedUpdate.versionCode) ->
                                UpToDate(channelLabel)

                            // Every field must be present, the lowercased hash must be 64 hex
                            // digits, and the path must have the fixed API prefix with no flagged
                            // characters and no fragment. Any failed test gives the
                            // unexpected-answer result. A missing or negative size becomes 0, and
                            // a window under 30 s clamps to checkedAt, so 20 s expires at once.
                            availableVersionCode != null &&
                                    availableVersionName != null &&
                                    channelLabel != null &&
                                    validForSeconds != null &&
                                    validForSeconds > 0 &&
                                    availableSha256 != null &&
                                    SHA256_PATTERN.matches(availableSha256) &&
                                    downloadPath != null &&
                                    downloadPath.startsWith("/api/v1/android/updates/apk?") &&
                                    !downloadPath.any { it.isUnsafeUrlChar() } &&
                                    '#' !in downloadPath ->
                                AvailableUpdate(
                                    AppUpdate(
                                        availableVersionName,
                                        availableVersionCode,
                                        channelLabel,
                                        answer.size?.coerceAtLeast(0) ?: 0,
                                        availableSha256,
                                        answer.releaseNotes,
                                        "${baseUrl.trimEnd('/')}${downloadPath}",
                                        // the link is treated as expired 30 s before the server says so
                                        checkedAt +
                                                (validForSeconds * 1000L - 30_000L)
                                            .coerceAtLeast(0)
                                    )
                                )

                            else -> FailedUpdateResult("The Lumora service gave an unexpected answer. " +
                                    "Try again later.")
                        }
                    }
                }
            }

            response.status >= 500 ->
                FailedUpdateResult("App updates are not available yet. Try again later.")

            else -> FailedUpdateResult("The Lumora service gave an unexpected answer. Try again later.")
        }
    }

    @JvmName("refreshUpdate") suspend fun storeUpdate() {
        if (!isWebDistribution()) {
            return
        }

        // a check already in progress is not started twice
        if (!mutex.tryLock()) {
            return
        }

        try {
            // A known update stays visible during a refresh instead of being replaced by the
            // marker.
            if (state.value !is AvailableUpdate) {
                state.value = CheckingMarker
            }
            val result = checkUpdate()
            state.value = result
            lastCheckTime = clock()
        } catch (cancelled: CancellationException) {
            // Only the marker is turned back into CheckingState; a kept AvailableUpdate survives.
            // Rethrowing keeps coroutine cancellation working.
            when (state.value) {
                CheckingMarker -> state.value = CheckingState
            }
            throw cancelled
        } finally {
            // Runs on every exit, including exceptions from checkUpdate, so later checks are not
            // locked out.
            mutex.unlock()
        }
    }

    /**
     * IOException becomes null; cancellation is caught first and rethrown; other exceptions
     * propagate.
     */
    suspend fun fetchUpdateStatus(authToken: String): AppUpdateResponse? {
        return try {
            withContext(Dispatchers.IO) {
                api.requestUpdateStatus(getCachedUpdate, authToken)
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (_: IOException) {
            null
        }
    }

    companion object {
        /**
         * matches() needs the whole string to fit, and only lowercase digits pass, hence the
         * lowercase() at 89.
         */
        @JvmField val SHA256_PATTERN = Regex("[0-9a-f]{64}")
    }
}
