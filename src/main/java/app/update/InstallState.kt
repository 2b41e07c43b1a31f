package app.update

/**
 * State of the download and install that UploadState publishes: UploadIdle, UploadReady (downloading),
 * InstallingState, UnknownSourcesState, FailedStatus.
 */
interface InstallState

/** Nothing running; also set when the installer reports success (0) or an aborted session (3). */
data object UploadIdle : InstallState {
    /** The same object under the name AppUpdateInstallReceiver reads. */
    @JvmField
    val instance: UploadIdle = this
}

/** Downloading; progress is the fraction 0..1 read so far, or null while the total is unknown. */
data class UploadReady(@JvmField val progress: Float? = null) : InstallState

/** The APK went into a PackageInstaller session; Android asks the user to confirm. */
data object InstallingState : InstallState

/** Android must first allow this app to install packages (ACTION_MANAGE_UNKNOWN_APP_SOURCES). */
data object UnknownSourcesState : InstallState
