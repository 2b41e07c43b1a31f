package app.update

import android.app.Application
import android.content.Context
import android.os.Build
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Manages the download and installation of application updates.
 *
 * This class keeps track of the current progress of an update via a shared [state], and provides functions to
 * download the APK file and initiate the package installer intent.
 *
 * @param context The application context used for file operations and package installation.
 */
internal class UploadState(context: Application) {
    companion object {
        /** Stores the current state of the download and installation process. */
        @JvmField val state = MutableStateFlow<InstallState>(UploadIdle)

        /**
         * Records an error that occurred during the update process to be displayed to the user.
         *
         * @param message The error message to display.
         */
        fun postError(message: String) {
            state.value = FailedStatus(message)
        }
    }

    @JvmField val context: Context = context

    @JvmField val stateFlow: StateFlow<InstallState> = state.asStateFlow()

    /**
     * Downloads the APK of the update from [downloadUrl] into the app's cache directory (see downloadUpdate).
     *
     * @return A [File] object pointing to the downloaded APK, or `null` if the download fails.
     */
    suspend fun download(update: AppUpdate, downloadUrl: String): File? = downloadUpdate(this, update, downloadUrl)

    /**
     * Initiates the download and triggers the system package installation intent for the update.
     *
     * @param update The update metadata containing the download URL and version details.
     * @param downloadUrl The current download link of the update.
     */
    @JvmName("upload") suspend fun downloadAndInstall(update: AppUpdate, downloadUrl: String) {
        try {
            // A second call while a download is running, or after success, returns without work;
            // idle and failed states allow a retry.
            when (state.value) {
                is UploadReady,
                InstallingState -> return
                else -> Unit
            }
            // Set before downloading so the check above blocks overlapping calls.
            state.value = UploadReady()

            // A null result means download has already posted its error, so the failed state
            // stays.
            val updateFile = download(update, downloadUrl) ?: return
            // Only an archive with this app's package name and exactly the expected version code
            // is installed; any other file is deleted.
            if (!isValidUpdate(updateFile, update)) {
                updateFile.delete()
                postError("The downloaded file is not a VelveVex update for this phone.")
                return
            }
            withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<Any?> { androidx.lifecycle.p_2(this@UploadState, updateFile, null, 1).invoke(this, it) }
            }
            state.value = InstallingState

        } catch (error: CancellationException) {
            state.value = UploadIdle
            throw error

        } catch (_: IOException) {
            postError("Android could not install the update. Try again.")

        } catch (_: SecurityException) {
            postError("Android could not install the update. Try again.")
        }
    }

    fun isValidUpdate(file: File, update: AppUpdate): Boolean {
        val packageInfo = context.packageManager.getPackageArchiveInfo(file.path, 0)
        return packageInfo != null &&
                packageInfo.packageName == context.packageName &&
                (if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()) == update.versionCode
    }
}
