/*
 * Runs the phone side of a head-tracking session with a linked Hub. Each Hub link state is turned
 * into catalogue endpoint updates, recording state-machine steps, live-view gating, game-session
 * start or end, and a fresh screen UI state. renderLinkState is passed to HubClient as a callback;
 * it stores lastState and calls startGameSession or onGameSessionEnded, which start, pause or stop
 * the ARCore and motion sources through startTrackingSource, applyTrackingSource and
 * stopTrackingSource. The attached, resumed, driftEnabled and trackingPaused flags gate those
 * starts, and the pose tracker is built on the first tracker() call. Pose mode and guard settings
 * persist in one SharedPreferences file.
 */
package app.session

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.update.DiagnosticUploadTask
import camera.CameraController
import camera.CameraEvent as CameraPosition
import app.render.blur.SortComparator as LossReasonOrder
import app.diagnostics.LiveViewListener
import app.diagnostics.ReportArchiveTask
import app.diagnostics2.DiagnosticsBundle
import app.diagnostics2.EventLog as DiagnosticsLog
import app.diagnostics2.DiagnosticSnapshot as DiagnosticsReport
import app.diagnostics2.DiagnosticReport as DiagnosticsRequest
import app.diagnostics2.ReportSupport as ReportFields
import app.liveview.LiveViewStopReason as LiveViewBlock
import app.liveview.LiveViewController
import app.liveview.LiveViewState as LiveViewPhase
import app.liveview.LiveViewStageTimes as LiveViewStages
import app.liveview.LiveViewState2 as LiveViewState
import app.liveview.LiveViewPictureCounts as LiveViewStats
import app.liveview.LiveViewTask
import app.liveview.decoder.LatencyStage
import app.hub.client.ApiAdapter
import velvevex.state.Game
import velvevex.state.GameCapabilities as GameFeatures
import velvevex.state.WaitingReason as HubIssue
import velvevex.state.VelveVexUiState
import velvevex.state.ConnectionState as ScreenStatus
import velvevex.state.CameraMode as ViewMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.hub2.MovementCommandSender as HubCommand
import app.hub2.HubClient
import app.hub2.HubLinkState
import text.style.LossReasonLabel
import app.records.HubEndpoint
import app.records.PollStatus
import app.records.ImuHealth as RecordCommand
import app.records.RecordLink
import app.records.RecordingPhase as RecordPhase
import app.records.RecordRepository
import app.records.RecordingState
import app.records.copy
import app.records.RefreshCatalogue
import app.records.WatchStop as StopTimeout
import app.math.QuaternionUtil.toEulerAngles as eulerAngles
import tracking.pose.CarriedPose as HeadingSeed
import tracking.pose.PoseMode
import tracking.pose.FrameStatsTracker as PoseTracker
import tracking.pose.Quaternion
import tracking.pose.TranslationGuards as TrackingGuards
import tracking.pose.TrackingGuards as TrackingPrefs
import camera.arcore.ArCoreSupport
import camera.arcore.SessionTask as ArCoreTask
import t.RecordController
import app.tracking.ImuOrientationTracker as GyroFusionSource
import app.tracking.OrientationTracker2 as MotionSource
import app.tracking.RotationVectorTracker as RotationVectorSource
import java.lang.ref.WeakReference
import java.time.Instant
import java.util.LinkedHashSet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport
import kotlin.math.cos
import kotlin.math.sin

/**
 * Being an AndroidViewModel, it can reach the Application and outlives configuration changes.
 * Every coroutine it starts runs in viewModelScope, which is cancelled when the view model is
 * cleared, so nothing here has to cancel those jobs one by one at teardown.
 */
open class TrackingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This is weak so the view model never keeps a finished Activity alive. startGameSession and
     * startDriftMeasurement read it and simply skip starting the tracking source when the
     * reference was cleared or never set.
     */
    var activityRef: WeakReference<Activity>? = null
    /**
     * This is the game whose session is running. It is set in renderLinkState when the Hub reports
     * a different game, and cleared by onGameSessionEnded and pauseTracking. While it is non-null
     * and the Hub reports no game, renderLinkState starts the grace-period job instead of ending
     * the session at once.
     */
    @JvmField var currentGame: Game? = null
    /**
     * This is the grace-period coroutine (task 9) started while the Hub is linked but reports no
     * game. renderLinkState starts at most one, cancels it when the link drops, and cancels and
     * clears it when a game shows up again.
     */
    var gameEndJob: Job? = null
    /**
     * This is true once the full local camera setup has been pushed for the current camera
     * attachment. updateTrackingUi resets it when the link or the attachment drops.
     * startGameSession and onGameSessionEnded also reset it, so the next attachment pushes the
     * setup again.
     */
    var freecamApplied = false
    /**
     * startGameSession sets this. While it is true, updateTrackingUi ignores the camera position
     * the game reports, so the preset chosen at session start is not overwritten by a stale
     * report. It is cleared once the Hub shows the camera attached with preset id 1.
     */
    var sessionStarted = false
    /**
     * This holds the last display rotation seen by attachActivity, as a quarter-turn count from
     * Display.getRotation (0 to 3). logScreenRotation multiplies it by 90, so 1 is logged as 90
     * deg.
     */
    @JvmField var lastRotation = 0
    var trackingWanted = false

    /**
     * This is volatile because it can be written off the main thread (recordPoseSent) while the
     * main thread reads it for diagnostics and for seeding the pose stream in startGameSession.
     */
    @Volatile
    @JvmField var lastPoseSentTime: Long = 0L
    /**
     * This job is cancelled by pauseTracking.
     */
    var stopTrackingJob: Job? = null
    /**
     * This is the pose-streaming coroutine. startGameSession cancels any previous one before
     * launching a new one, so at most one stream sends poses at a time.
     */
    var poseJob: Job? = null
    var visible = false
    /**
     * pauseTracking cancels this job when the screen is left.
     */
    var hubJob: Job? = null
    /** Set when the automatic origin must follow a rotation or mode change (the screens' name). */
    @JvmField var autoOrigin = false
    /**
     * This is an alias of autoOrigin. applyPoseMode sets it on a real mode change.
     * startGameSession clears it, and so does a rotation-triggered recentre in attachActivity.
     */
    var rotationChanged: Boolean
        get() = autoOrigin
        set(value) { autoOrigin = value }
    /**
     * While this is true, startTrackingSource returns at once, so neither ARCore nor the motion
     * source starts whatever the link state.
     */
    var trackingPaused = false
    /**
     * This is the drift-measurement flag. While it is set, isTrackingAllowed is true without any
     * linked game, and applyTrackingSource and onGameSessionEnded leave ARCore running instead of
     * dropping to IMU-only.
     */
    var driftEnabled = false
    /**
     * This is the delayed-stop coroutine (task 11) launched by onGameSessionEnded.
     * startTrackingSource and stopTrackingSource both cancel it and clear it, so a quick restart
     * is not undone by a pending stop.
     */
    var stopJob: Job? = null
    /**
     * This is the previous value of the frame-generation notice condition. updateFrameGeneration
     * compares against it so that the notice is raised only on a false-to-true edge.
     */
    var frameGenerationActive = false
    @JvmField val overlayReady = MutableStateFlow(false)
    @JvmField var rotationLocked = false
    /**
     * Together, resumed and attached gate session starts, Hub refreshes and game-end handling.
     * resumeActivity sets resumed and pauseTracking clears it; attached is not written anywhere in
     * this class.
     */
    @JvmField var resumed = false
    @JvmField var attached = false
    /**
     * This is the last endpoint from renderLinkState that passed the host and port checks, and
     * null otherwise. collectDiagnostics needs it to ask the Hub for a linked report, and
     * support-case uploads go to it.
     */
    var hubEndpoint: HubEndpoint? = null

    /**
     * updateTrackingUi replaces this whole value on every link state rather than copying it, so
     * each screen state is derived only from the latest link and live-view state.
     */
    @JvmField val uiState = MutableStateFlow(VelveVexUiState())
    val uiStateFlow = uiState.asStateFlow()
    val arcoreSource = ArCoreSupport(application)
    /**
     * The client is given renderLinkState as its link-state callback, so every Hub state change
     * runs through that method.
     */
    @JvmField val hubConnection = HubClient(application, ::renderLinkState, app.browser.CameraCommandHandler2(13, this))
    val hubClient: HubClient get() = hubConnection
    /**
     * The controller gets the Hub's stopVideo and live-view handshake functions. renderLinkState
     * and updateFrameGeneration change its fields only inside synchronized(liveView), so that a
     * field change and the block or restart it triggers happen together.
     */
    val liveView = LiveViewController(
        LiveViewListener(1, this),
        hubConnection::stopVideo,
        hubConnection::liveViewHandshake,
        TrackingViewModelLambda(this, 0)
    )
    @JvmField val overlay = CameraController(application, hubConnection)
    val hub: CameraController get() = overlay
    val cameraController: CameraController get() = overlay
    val catalogueRepo = RecordRepository(application, viewModelScope)
    /**
     * The recording controller reads the catalogue through the repository's function reference, so
     * it always sees the repository's current catalogue rather than a copy made here.
     */
    val recordController = RecordController(viewModelScope, hubConnection, catalogueRepo::catalogue)
    val recordingStatus = recordController.state
    /**
     * These vals are assigned in the first init block. Kotlin runs property initialisers and init
     * blocks in declaration order, so everything from trackerHolder down, and the second init
     * block, sees them already set.
     */
    val prefs: SharedPreferences
    val savedPoseMode: String?
    val guardSettings: MutableStateFlow<TrackingGuards>
    val guardSettingsFlow: kotlinx.coroutines.flow.StateFlow<TrackingGuards>
    /**
     * This holds the user's saved mode after resolution, or null when nothing was saved. The
     * setter is exposed to Java as storePoseMode. The second init block compares it with the raw
     * saved string to decide whether to persist it.
     */
    @set:JvmName("storePoseMode") var poseMode: PoseMode?
    val initialPoseMode: PoseMode
    /**
     * This is the mode currently applied. applyPoseMode updates it, and applyTrackingSource reads
     * it to choose between IMU-only and ARCore.
     */
    var activePoseMode: PoseMode
    /**
     * This holds a GyroFusionSource, a RotationVectorSource or null, as picked in the first init
     * block. tracker code casts it to MotionSource to start and stop it.
     */
    val motionSource: Any?
    val motionSourceLabel: String
    val usesRotationVector: Boolean

    init {
        // Defaults migration: tracking_defaults_version is treated as 1 when the key is absent,
        // and every run below 3 writes 3, so the block runs once per install. On an updated
        // install at version 1, pose_mode becomes ARCORE_IMU if unset, and each
        // TrackingPrefs.enabledByDefault key that is still absent is set to true. At version 2,
        // only those keys are set. A fresh install only gets the version, so the getBoolean
        // defaults below apply.
        val sharedPreferences = application.getSharedPreferences("velvevex_tracking", Context.MODE_PRIVATE)
        // An app that was updated (not freshly installed) keeps its earlier defaults unless migrated below.
        val updated = runCatching {
            // The API 33 overload takes PackageInfoFlags, while older releases use the int-flag
            // call. Equal install and update times mean a fresh install, and any failure counts as
            // updated.
            val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
                application.packageManager.getPackageInfo(
                    application.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                application.packageManager.getPackageInfo(application.packageName, 0)
            }
            packageInfo.lastUpdateTime > packageInfo.firstInstallTime
        }.getOrDefault(true)
        val defaultsVersion = sharedPreferences.getInt("tracking_defaults_version", 1)
        if (defaultsVersion < 3) {
            val editor = sharedPreferences.edit()
            if (updated) {
                if (defaultsVersion < 2 && !sharedPreferences.contains("pose_mode")) {
                    editor.putString("pose_mode", "ARCORE_IMU")
                }
                val missing = TrackingPrefs.enabledByDefault.filter { !sharedPreferences.contains(it) }
                for (key in missing) {
                    editor.putBoolean(key, true)
                }
            }
            // apply() writes to disk asynchronously but updates the in-memory preferences at once,
            // so the reads just below already see the migrated values.
            editor.putInt("tracking_defaults_version", 3).apply()
        }
        prefs = sharedPreferences
        savedPoseMode = prefs.getString("pose_mode", null)
        // With no stored value, the position guards, accelerometer guard and start catch-up are
        // off, while translation ramp and heading correction are on.
        guardSettings = MutableStateFlow(
            TrackingGuards(
                position = prefs.getBoolean("position_guards", false),
                accelerometer = prefs.getBoolean("accelerometer_guard", false),
                startCatchUp = prefs.getBoolean("start_catch_up", false),
                translationRamp = prefs.getBoolean("translation_ramp", true),
                headingCorrection = prefs.getBoolean("heading_correction", true)
            )
        )
        guardSettingsFlow = guardSettings.asStateFlow()

        val saved = savedPoseMode
        // The saved name is first mapped through PoseMode.aliases, then matched against the enum
        // names. An unknown name falls back to RECOMMENDED. An unavailable ARCORE_ROTATION_ONLY
        // becomes IMU_ROTATION_ONLY, and any other unavailable mode becomes RECOMMENDED. An
        // available mode is kept as it is.
        val resolved: PoseMode? = if (saved != null) {
            val name = PoseMode.aliases[saved] ?: saved
            val mode = PoseMode.entries.firstOrNull { it.name == name }
            if (mode == null) {
                PoseMode.RECOMMENDED
            } else if (!mode.isAvailable) {
                if (mode == PoseMode.ARCORE_ROTATION_ONLY) PoseMode.IMU_ROTATION_ONLY else PoseMode.RECOMMENDED
            } else {
                mode
            }
        } else {
            null
        }
        poseMode = resolved
        // ARCore support is read once, from the availability value at construction time. With
        // nothing saved, the mode is RECOMMENDED when ARCore is supported and IMU_ROTATION_ONLY
        // otherwise. Any preferred mode the device cannot run is then replaced by
        // IMU_ROTATION_ONLY.
        val support = arcoreSource.availability.value
        val preferred = resolved ?: if (support.supportsArCore) PoseMode.RECOMMENDED else PoseMode.IMU_ROTATION_ONLY
        initialPoseMode = if (!preferred.isSupported(support)) PoseMode.IMU_ROTATION_ONLY else preferred
        activePoseMode = initialPoseMode

        // Prefer the gyroscope fusion source; fall back to the platform rotation vector sensor.
        val gyroSource = GyroFusionSource(application)
        var source: Any? = gyroSource
        // The gyroscope fusion source is used only when both the gyroscope and the accelerometer
        // are present. Otherwise the rotation-vector source is tried, and if it has no sensor
        // either, there is no motion source at all.
        if (gyroSource.gyroscope == null || gyroSource.accelerometer == null) {
            val rotationSource = RotationVectorSource(application)
            source = rotationSource
            if (rotationSource.sensor == null) {
                source = null
            }
        }
        motionSource = source
        // The label names the source in diagnostics. A rotation-vector sensor of type 20 is
        // reported as the geomagnetic variant, as the label text says.
        motionSourceLabel = if (motionSource == null) {
            "None (no motion sensor)"
        } else if (motionSource is RotationVectorSource) {
            val sensor = motionSource.sensor
            "Android " + (if (sensor != null && sensor.type == 20) "Geomagnetic Rotation Vector" else "Rotation Vector") +
                " (no gyroscope)"
        } else {
            "Gyroscope (VelveVex fusion)"
        }
        usesRotationVector = motionSource is RotationVectorSource
    }

    /**
     * The tracker is created lazily on the first tracker() call. Any path that reaches tracker(),
     * including onCleared, creates it if nothing has done so yet.
     */
    val trackerHolder: Lazy<Any> = lazy(TrackingViewModelLambda(this, 1))
    val hubSync = ApiAdapter(17)
    /**
     * add() returns false for an id that is already present. Each Hub support-case id therefore
     * triggers at most one upload for the lifetime of this view model.
     */
    val sentDiagnosticIds = LinkedHashSet<String>()
    /**
     * The channel is buffered, and receiveAsFlow hands each event to a single collector, so two
     * screens collecting eventFlow would split the events between them.
     */
    val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()
    /**
     * This is the last link state applied in full. renderLinkState leaves it unchanged while it
     * waits out the game-end grace period, so readers keep seeing the state from before the game
     * vanished.
     */
    @JvmField var lastState = HubLinkState()
    var firstState = true
    /**
     * This is updated for every link state, including those that return early and do not reach
     * lastState.
     */
    var currentHubState = HubLinkState()
    /**
     * The READY phase is what isReady, the live-view gating and the control list check.
     * startGameSession sets it, and onGameSessionEnded and pauseTracking reset it to a default
     * SessionStatus.
     */
    @JvmField val trackingStatus = MutableStateFlow(SessionStatus())
    val recordingState = MutableStateFlow(false)
    val recordingFlow = recordingState.asStateFlow()
    val frameGenerationState = MutableStateFlow(false)
    val frameGenerationFlow = frameGenerationState.asStateFlow()
    val frameGenerationNoticeState = MutableStateFlow(false)
    val frameGenerationNoticeFlow = frameGenerationNoticeState.asStateFlow()
    val diagnosticsPromptState = MutableStateFlow(false)
    val diagnosticsPromptFlow = diagnosticsPromptState.asStateFlow()

    /**
     * Writing the resolved mode back stores its canonical enum name, for example after an alias or
     * a fallback, so the next launch resolves it directly. Nothing is written when nothing was
     * saved.
     */
    init {
        val chosen = poseMode
        if (chosen != null && savedPoseMode != chosen.name) {
            prefs.edit().putString("pose_mode", chosen.name).apply()
        }
        // These are nine long-running tasks started once at construction. All of them are
        // cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch(block = TrackingViewModelTask(this, null, 0))
        viewModelScope.launch(block = TrackingViewModelTask(this, null, 1))
        viewModelScope.launch(block = TrackingViewModelTask(this, null, 2))
        viewModelScope.launch(block = TrackingViewModelTask(this, null, 3))
        viewModelScope.launch(block = TrackingViewModelTask(this, null, 4))
        viewModelScope.launch(block = TrackingViewModelTask(this, null, 5))
        viewModelScope.launch(block = TrackingViewModelTask(this, null, 6))
        viewModelScope.launch(block = TrackingViewModelTask(this, null, 7))
        viewModelScope.launch(block = TrackingViewModelTask(this, null, 8))
    }

    /**
     * This is called for every Hub link state. It updates the catalogue endpoint, may start a
     * support upload, advances the recording state machine and runs the queued commands. It then
     * either starts the game-end grace period and returns, or stores lastState and updates frame
     * generation, the game session, live-view gating and the screen state, in that order.
     */
    private fun renderLinkState(state: HubLinkState) {
        currentHubState = state
        val record = state.record
        val host = state.hubAddress
        // An endpoint exists only when the link is connected and the state carries both a record
        // and a host. Its port is the record's transfer port.
        var endpoint: HubEndpoint? = if (state.connected && record != null && host != null) {
            val port = record.transferPort
            val identity = hubConnection.identity
            val key = state.usbRelaySecret
            // The key bytes are concatenated with an empty array, which in Kotlin produces a new
            // array. The endpoint therefore holds its own copy rather than the link state's array.
            val keyBytes = if (key != null) (key.value as ByteArray) + ByteArray(0) else null
            HubEndpoint(host, port, identity, keyBytes)
        } else {
            null
        }

        val records = catalogueRepo
        val hubName = state.hubName
        // A blank host, or a port outside 1..65535 such as 0, yields no endpoint. The catalogue
        // then shows as disconnected and offline.
        val validEndpoint = if (endpoint != null && !endpoint.host.isBlank() && endpoint.port in 1..65535) {
            endpoint
        } else {
            null
        }
        val previous = records.endpoint
        records.endpoint = validEndpoint
        // offline is only OR-ed here, so once it has been set true, this method never clears it
        // again.
        records.mutableState.update {
            it.copy(
                connected = validEndpoint != null,
                hubName = hubName ?: it.hubName,
                offline = it.offline || validEndpoint == null
            )
        }
        // The catalogue is refreshed when an endpoint first appears or its host changes. A port
        // change on the same host replaces the endpoint but does not trigger a refresh.
        if (validEndpoint != null && (previous == null || previous.host != validEndpoint.host)) {
            records.refresh()
        }

        endpoint = if (endpoint != null && !endpoint.host.isBlank() && endpoint.port in 1..65535) endpoint else null
        hubEndpoint = endpoint

        val requestId = state.supportCaseId
        // add() is the last operand, so an id is recorded only when the endpoint exists and the
        // view model is attached. An id first seen while detached is still uploaded on a later
        // state.
        if (requestId != null && endpoint != null && attached && sentDiagnosticIds.add(requestId)) {
            viewModelScope.launch(Dispatchers.IO, block = DiagnosticUploadTask(this, endpoint, requestId, null, 2))
        }

        // Recording state machine: follows the Hub's record status for the current link.
        val controller = recordController
        val connected = state.connected
        val gameRunning = state.game != null
        val link = RecordLink(connected, gameRunning, record)
        val machine = controller.machine
        // Commands are collected from the state machine below and run in one batch after it, even
        // when the list is empty.
        var commands: List<RecordCommand> = emptyList()
        machine.link = link
        val now = ElapsedClock()
        // On a lost link, STARTING becomes ERROR. RECORDING becomes STOPPING, remembers the record
        // id and queues a stop-timeout command of 20000 that carries the new state version. Other
        // phases stay as they are. Each transition bumps the version.
        if (!connected) {
            when (machine.state.phase) {
                RecordPhase.STARTING -> {
                    machine.state = RecordingState(
                        phase = RecordPhase.ERROR,
                        message = "Connection to VelveVex Hub was lost before the record started.",
                        version = machine.state.version + 1
                    )
                }
                RecordPhase.RECORDING -> {
                    machine.pendingRecordId = machine.state.recordId
                    machine.stopRequestedAt = ElapsedClock()
                    val current = machine.state
                    machine.state = current.copy(
                        phase = RecordPhase.STOPPING,
                        message = "Connection lost. Waiting for VelveVex Hub to finish the record\u2026",
                        version = current.version + 1
                    )
                    commands = listOf(StopTimeout(20000L, machine.state.version))
                }
                else -> {}
            }
        } else if (record != null) {
            val finished = record.ready
            val failed = record.failed
            val recordId = record.id
            val recording = record.active
            when (machine.state.phase) {
                // STARTING moves to RECORDING only once the Hub reports the record as active, and
                // then stamps the start time and the record id. Until then it simply waits.
                RecordPhase.STARTING -> {
                    if (recording) {
                        machine.gameGoneSince = null
                        machine.state = RecordingState(
                            phase = RecordPhase.RECORDING,
                            startedAt = now,
                            recordId = record.id,
                            version = machine.state.version + 1
                        )
                    }
                }
                RecordPhase.RECORDING -> {
                    if (recording) {
                        // The Hub's record id replaces the local one when it changes
                        // mid-recording. A null id from the Hub keeps the current one.
                        if (recordId != null && recordId != machine.state.recordId) {
                            machine.state = machine.state.copy(recordId = record.id)
                        }
                        if (gameRunning) {
                            machine.gameGoneSince = null
                        } else {
                            // Game-gone debounce: the first state without a game stamps
                            // gameGoneSince, and a stop is requested once 1500 has passed since
                            // then. For example, gone at 10000, a state at 10800 does nothing and
                            // one at 11600 stops. A returning game clears the stamp.
                            val goneSince = machine.gameGoneSince
                            val since = if (goneSince != null) {
                                goneSince
                            } else {
                                machine.gameGoneSince = now
                                now
                            }
                            if (now - since >= 1500L) {
                                commands = machine.requestStop(
                                    now,
                                    machine.state.recordId,
                                    20000L,
                                    "Recording stopped because the game closed."
                                )
                            }
                        }
                    } else if (failed) {
                        // When the Hub reports that the record failed while it was still expected
                        // to run, the state moves to ERROR and the pending id is dropped.
                        machine.pendingRecordId = null
                        machine.state = RecordingState(
                            phase = RecordPhase.ERROR,
                            message = "The PC could not finalize this record. It remains listed in VelveVex Hub diagnostics.",
                            version = machine.state.version + 1
                        )
                    } else if (finished && recordId != null && recordId == machine.state.recordId) {
                        // A finished record whose id matches the local one goes straight to
                        // finish(). Any other inactive report is treated as the Hub stopping the
                        // record, which moves to STOPPING with a 20000 timeout.
                        machine.pendingRecordId = recordId
                        commands = machine.finish(record)
                    } else {
                        val current = machine.state
                        machine.pendingRecordId = current.recordId
                        machine.stopRequestedAt = now
                        machine.state = current.copy(
                            phase = RecordPhase.STOPPING,
                            message = "VelveVex Hub stopped the record. Finishing\u2026",
                            version = current.version + 1
                        )
                        commands = listOf(StopTimeout(20000L, machine.state.version))
                    }
                }
                RecordPhase.STOPPING -> {
                    // STOPPING is advanced only while no finalize is running. While the Hub still
                    // records, it polls the status and refreshes the catalogue, at most once per
                    // 1000 of clock time.
                    if (machine.finalizing == null) {
                        val pending = machine.pendingRecordId
                        if (recording) {
                            if (pending == null && recordId != null) {
                                machine.pendingRecordId = recordId
                            }
                            if (now - machine.lastPollAt >= 1000L) {
                                machine.lastPollAt = now
                                commands = listOf(PollStatus, RefreshCatalogue)
                            }
                        } else if (pending == null) {
                            // With no pending id, the state machine returns to its default state
                            // once the Hub no longer marks the record as pending.
                            if (!record.pending) {
                                machine.state = RecordingState(version = machine.state.version + 1)
                            }
                        } else if (failed) {
                            // Otherwise a failed record ends in ERROR, and a finished one whose id
                            // equals the pending id is handed to finish().
                            machine.pendingRecordId = null
                            machine.state = RecordingState(
                                phase = RecordPhase.ERROR,
                                message = "The PC could not finalize this record. It remains listed in VelveVex Hub diagnostics.",
                                version = machine.state.version + 1
                            )
                        } else if (finished && recordId == pending) {
                            commands = machine.finish(record)
                        }
                    }
                }
                else -> {}
            }
        }
        // This runs whatever the state machine queued, including an empty list. pauseTracking
        // passes true for the same flag.
        controller.execute(commands, false)

        // Hub is still linked but the game vanished: give it a grace period before ending the session.
        if (state.connected && state.game == null && currentGame != null && attached && resumed) {
            // Only one grace-period job runs at a time. The early return keeps lastState, the
            // session and the live view as they were until that job or a later state settles the
            // matter.
            if (gameEndJob == null) {
                gameEndJob = viewModelScope.launch(block = TrackingViewModelTask(this, null, 9))
            }
            return
        }
        lastState = state
        updateFrameGeneration()
        // A Hub that supports linked diagnostics hides the diagnostics prompt.
        if (state.supportsDiagnostics) {
            diagnosticsPromptState.value = false
        }
        // Session handling only runs while the screen is both attached and resumed. A lost link
        // ends any running session, and a different game ends the old session before starting a
        // new one in car view. The same game reported again changes nothing.
        if (attached && resumed) {
            if (!state.connected) {
                gameEndJob?.cancel()
                if (currentGame != null) {
                    onGameSessionEnded()
                }
            } else if (state.game != null) {
                gameEndJob?.cancel()
                gameEndJob = null
                val previousGame = currentGame
                if (previousGame != state.game) {
                    if (previousGame != null) {
                        onGameSessionEnded()
                    }
                    currentGame = state.game
                    overlay.setGameTitle(currentGame)
                    overlay.setMode(ViewMode.CAR_VIEW)
                    startGameSession()
                }
            }
        }

        val live = liveView
        // Both live-view flags also require the session to be READY. NO_HUB takes precedence over
        // NO_GAME, and the stream is unblocked only when both flags hold.
        val hubReady = state.connected && trackingStatus.value.phase == SessionPhase.READY
        val gameReady = state.game != null && trackingStatus.value.phase == SessionPhase.READY
        val videoAddress = state.videoAddress
        val videoPort = state.videoPort
        synchronized(live) {
            live.hubReady = hubReady
            live.gameReady = gameReady
            live.videoAddress = videoAddress
            live.videoPort = videoPort
            if (!hubReady) {
                live.block(LiveViewBlock.NO_HUB)
            } else if (!gameReady) {
                live.block(LiveViewBlock.NO_GAME)
            } else {
                live.unblock()
            }
        }
        // The screen state is rebuilt from this link state and the live view's current state,
        // after the gating above has been applied.
        updateTrackingUi(state, liveView.state.value)
    }

    private fun recordPoseSent(timestamp: Long) {
        lastPoseSentTime = timestamp
    }

    /**
     * This waits 250 and re-checks isReady, so a session that ended during the wait does not get
     * the camera setting.
     */
    suspend fun refreshCameraAfterDelay(enabled: Boolean) {
        if (!enabled) return
        delay(250L)
        if (isReady()) {
            overlay.sendFloatSetting(2, 1.0f)
        }
    }

    /**
     * Drift mode allows tracking on its own. Otherwise tracking needs a connected Hub with a
     * running game, as last stored in lastState.
     */
    fun isTrackingAllowed(): Boolean {
        if (driftEnabled) return true
        return lastState.connected && lastState.game != null
    }

    fun updateFrameGeneration() {
        val frameGeneration = lastState.frameGeneration
        val camera = overlay.state.value
        var generated = false
        // The notice needs frame generation on, a camera state that knows about it, and the hint
        // enabled. It is raised only on a false-to-true edge and cleared whenever the condition
        // fails, so if it is dismissed elsewhere it stays hidden while the condition holds.
        val notice = frameGeneration && camera.frameGenerationAware && camera.frameGenerationHint
        frameGenerationState.value = frameGeneration
        if (notice && !frameGenerationActive) {
            frameGenerationNoticeState.value = true
        }
        if (!notice) {
            frameGenerationNoticeState.value = false
        }
        frameGenerationActive = notice
        val live = liveView
        // Generated frames are used whenever the game reports frame generation and the camera
        // state knows about it; the hint setting plays no part here.
        if (frameGeneration && camera.frameGenerationAware) {
            generated = true
        }
        synchronized(live) {
            // synchronized is inline, so these returns leave the whole method. The scheduled task
            // below therefore runs only after an actual restart, which happens only when the live
            // view is active at a target of 60 fps.
            if (generated == live.frameGeneration) return
            live.frameGeneration = generated
            if (!live.active || live.targetFps != 60) return
            live.restart(if (generated) "Live View frame generation frames" else "Live View game frames")
        }
        // This is scheduled 200 ms later and outside the lock, so the restart above has finished
        // before the task runs.
        live.scheduler.schedule(LiveViewTask(live, 2), 200L, TimeUnit.MILLISECONDS)
    }

    override fun onCleared() {
        val camera = overlay
        // Teardown goes camera first, then live view, then Hub connection, then tracker and
        // ARCore. The pending resend is cancelled under the camera's lock, and a last command is
        // queued on the service executor before the camera scheduler is shut down.
        synchronized(camera.lock) {
            camera.cancelPendingResend()
        }
        val connection = camera.service
        connection.executor.execute(HubCommand(connection, 9, 0.0f, 0.0f, 0.0f))
        camera.scheduler.shutdownNow()
        liveView.close()
        val hub = hubConnection
        // Everything on the Hub connection is stopped under the client's own lock. The Wi-Fi lock
        // is released only when it is held, inside runCatching, so a failure there does not stop
        // the shutdown that follows.
        synchronized(hub) {
            runCatching {
                var wifiLock = hub.wifiLock
                if (wifiLock != null) {
                    if (!wifiLock.isHeld) {
                        wifiLock = null
                    }
                    wifiLock?.release()
                }
            }
            hub.stopStreaming()
            hub.scope.cancel()
            hub.ioExecutor.shutdownNow()
            hub.executor.shutdownNow()
            hub.stateExecutor.shutdownNow()
            hub.disconnect()
        }
        // Setting closed and then unparking the worker wakes a parked worker thread so that it can
        // see the flag. Both tracker jobs are cancelled next, and the motion source is stopped.
        val tracker = tracker()
        tracker.closed = true
        val worker = tracker.worker
        if (worker != null) {
            LockSupport.unpark(worker)
        }
        tracker.job.cancel()
        tracker.fusionJob.cancel()
        val motion = tracker.motionSource
        if (motion != null) {
            (motion as MotionSource).stop()
        }
        // The ARCore session is closed and dropped, along with its GL view, after the source
        // stops.
        val arcore = tracker.source as ArCoreSupport
        arcore.stop()
        arcore.session?.close()
        arcore.session = null
        arcore.glView = null
    }

    /**
     * Without drift, IMU_ROTATION_ONLY or a state where tracking is not allowed pauses ARCore and
     * sets the tracker to IMU-only. In every other case ARCore resumes. compareAndSet posts the
     * pause task only on a false-to-true flip and the resume task only on a true-to-false flip, so
     * repeated calls do not queue duplicate tasks.
     */
    fun applyTrackingSource() {
        val drift = driftEnabled
        val arcore = arcoreSource
        if (!drift) {
            val mode = activePoseMode
            if (mode == PoseMode.IMU_ROTATION_ONLY || !isTrackingAllowed()) {
                if (arcore.paused.compareAndSet(false, true)) {
                    arcore.handler.post(ArCoreTask(arcore, 0))
                }
                tracker().setImuOnly(true)
                return
            }
        }
        tracker().setImuOnly(false)
        if (!arcore.paused.compareAndSet(true, false)) {
            return
        }
        arcore.handler.post(ArCoreTask(arcore, 1))
    }

    fun applyPoseMode(mode: PoseMode) {
        val previous = activePoseMode
        // rotationChanged is raised by comparing with the active mode. The tracker is reset only
        // when the new mode differs from the tracker's own mode, so the two checks can differ.
        if (mode != previous) {
            rotationChanged = true
        }
        activePoseMode = mode
        val tracker = tracker()
        if (mode != tracker.mode) {
            tracker.rotationSmoother.reset()
            tracker.translationSmoother.reset()
            // The last ARCore pose is carried over only when both the old and the new mode use
            // ARCore.
            var carried = tracker.lastArPose
            if (carried == null || !tracker.mode.usesArCore || !mode.usesArCore) {
                carried = null
            }
            tracker.recentre()
            // Keep only the yaw of the last ARCore pose when handing over between ARCore modes.
            tracker.headingSeed = if (carried != null) {
                // Only yaw is kept, as a rotation about one axis built from the sine and cosine of
                // half the yaw (in radians, as sin and cos take). For example, a yaw of pi/2 gives
                // components 0, 0.707, 0, 0.707.
                val yaw = eulerAngles(carried.rotation).yaw
                val half = yaw / 2
                HeadingSeed(carried.position, Quaternion(0.0, sin(half), 0.0, cos(half)))
            } else {
                null
            }
            tracker.mode = mode
            tracker.lastPoseAt = Long.MIN_VALUE
            // The position-tracking flag, the origin lock, the stall flag and the calibrated flag
            // are all reset for the new mode. Calibration is shown only when the new mode uses
            // ARCore.
            val tracksPosition = mode.tracksPosition
            tracker.tracksPosition = tracksPosition
            tracker.tracksPositionState.value = tracksPosition
            tracker.originLockedState.value = false
            tracker.originAnchor = null
            tracker.stalledState.value = false
            tracker.arCoreCalibratedState.value = tracker.arCoreCalibrated && mode.usesArCore
            // The drift window is cleared in the same way resetDriftMeasurement clears it, so
            // drift readings do not mix samples from two modes.
            val fusion = tracker.imuFusion()
            if (fusion != null) {
                val window = fusion.driftWindow
                window.reference = null
                window.samples.clear()
                window.lastSample = null
            }
            // ARCore receives the configuration the tracker derives for the new mode, and the
            // snapshot reports the new mode.
            val arcore = tracker.source as? ArCoreSupport
            arcore?.applyConfig(tracker.arCoreConfig())
            val snapshotState = tracker.snapshotState
            snapshotState.value = snapshotState.value.copy(poseMode = mode)
        }
        // This runs even when the mode did not change, so the ARCore pause state always follows
        // the active mode.
        applyTrackingSource()
    }

    fun attachActivity(activity: Activity) {
        activityRef = WeakReference(activity)
        // From API 30, the rotation comes from Activity.getDisplay(), with 0 when there is no
        // display; earlier releases use the default display of the window manager.
        val rotation = if (Build.VERSION.SDK_INT >= 30) {
            activity.display?.rotation ?: 0
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.rotation
        }
        val previous = lastRotation
        val changed = rotation != previous
        if (changed) logScreenRotation(previous, rotation)
        lastRotation = rotation
        // The tracker receives every rotation, changed or not, before any source restart.
        tracker().screenRotation = rotation
        // When attached and resumed, the tracking source is restarted with this activity and the
        // Hub is refreshed.
        if (attached && resumed) {
            startTrackingSource(activity)
            hubConnection.refresh()
        }
        if (attached && resumed) {
            val state = lastState
            if (state.connected && state.game != null) {
                if (trackingStatus.value.phase == SessionPhase.READY) {
                    // In a READY session, a rotation recentres the tracker and returns. Without a
                    // READY session but with a connected game, the session is started instead.
                    if (changed) {
                        rotationChanged = false
                        DiagnosticsLog.log("New automatic origin: the screen rotated (the game camera recentres)")
                        tracker().recentre()
                        return
                    }
                } else {
                    startGameSession()
                }
            }
        }
    }

    /**
     * This collects a report from the live values of each part, one after another, so the fields
     * are not taken at a single instant.
     */
    fun buildDiagnosticsReport(): DiagnosticsReport {
        val state = lastState
        val live = liveView.state.value
        val snapshot = tracker().snapshot.value
        val imu = snapshot.imuDiagnostics
        val camera = overlay.state.value
        val records = catalogueRepo.state.value
        val runtime = snapshot.runtime
        val device = Build.MANUFACTURER + " " + Build.MODEL
        val androidVersion = Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
        val hubName = state.hubName
        val connected = state.connected
        val gameFrameRate = state.frameRate
        val gameName = state.game?.displayName
        val cameraAttached = state.cameraAttached
        val sourceLabel = snapshot.source.label
        val support = arcoreSource.availability.value.name
        val runtimeSummary = runtime.summary
        val trackingState = snapshot.trackingState.name
        val trackingMessage = snapshot.trackingMessage
        val poseFresh = snapshot.poseFresh
        val headingLocked = tracker().headingLocked.value
        val lastPoseSent = lastPoseSentTime
        val trackingLatency = snapshot.latencyMs
        val trackingRate = snapshot.rateHz
        val imuMode = imu?.mode
        val imuConfidence = imu?.confidence
        val orientation = imu?.orientation
        val orientationState = orientation?.state?.name
        val orientationDetail = orientation?.detail
        val arcore = arcoreSource
        val trackingLoss: String
        // The loss counters are read under the ARCore stats lock, so they belong together.
        // Locale.ROOT keeps a dot as the decimal separator. For example, 3 losses, lossTotalMs
        // 4200, longestLossMs 2100, no reasons and 1 relay gives "3 lost · 4.2 s total · longest
        // 2.1 s · anchor re-laid 1".
        synchronized(arcore.statsLock) {
            val reasons = arcore.lossReasons.entries
                .sortedWith(LossReasonOrder(6))
                .joinToString(", ", transform = LossReasonLabel(15))
            val lost = arcore.lossCount
            val locale = Locale.ROOT
            trackingLoss = lost.toString() + " lost \u00b7 " +
                String.format(locale, "%.1f", arcore.lossTotalMs / 1000.0) +
                " s total \u00b7 longest " +
                String.format(locale, "%.1f", arcore.longestLossMs / 1000.0) +
                " s" + (if (reasons.length == 0) "" else " \u00b7 " + reasons) +
                " \u00b7 anchor re-laid " + arcore.anchorRelays
        }
        val livePhase = live.phase.name
        val decodeFps = live.decodeFps
        val renderFps = live.renderFps
        val liveLatency = live.latencyMs
        val liveFrameRate = live.frameRate
        val framesDecoded = live.framesDecoded
        val droppedFrames = live.reconnectCount
        val width = live.width
        // The resolution is shown as a dash until the live view has a width above 0.
        val resolution = if (width > 0) {
            width.toString() + "x" + live.height
        } else {
            "\u2014"
        }
        val codec = live.error
        val haptics = camera.haptics
        val viewMode = camera.viewMode.name
        val position = camera.position.label
        val fieldOfView = camera.fieldOfView
        // Focus is "off" when autofocus is disabled, and otherwise "locked" or "AF-C".
        val focus = if (!camera.autofocus) "off" else if (camera.focusLocked) "locked" else "AF-C"
        // Strength is shown as a truncated percentage; for example, 0.357 becomes "35%".
        val stabilization = if (camera.stabilizationEnabled) {
            (camera.stabilizationStrength * 100).toInt().toString() + "%"
        } else {
            "off"
        }
        // Exposure is checked in this order: a pending change first, then locked, then
        // available-but-unlocked ("off"), then unavailable.
        val exposure = if (camera.exposurePending) {
            "pending"
        } else if (camera.exposureLocked) {
            "locked"
        } else if (camera.exposureAvailable) {
            "off"
        } else {
            "unavailable"
        }
        val recordPhase = recordingStatus.value.phase.name
        val recordsConnected = records.connected
        val recordCount = records.records.size
        val pendingUploads = records.pendingUploads
        val recordsError = records.lastError
        val log = DiagnosticsLog.events
        // The event log is copied under its own lock, so a concurrent log call cannot change the
        // list while it is being copied.
        val logLines = synchronized(log) {
            log.toList()
        }
        val positionGuards = guardSettings.value.position
        val accelerometerGuard = guardSettings.value.accelerometer
        val startCatchUp = guardSettings.value.startCatchUp
        val translationRamp = guardSettings.value.translationRamp
        val headingCorrection = guardSettings.value.headingCorrection
        val overlayScale = if (camera.overlayScaleEnabled) camera.overlayScale else null
        val player = liveView
        val framesReceived = player.framesReceived.get()
        val framesShown = player.framesShown.get()
        val queuedFrames = player.skippedCount.get()
        val skippedFrames = player.latchTimeoutCount
        val lateFrames = player.lateCount
        val pipeline = player.pipeline
        // The decode average is converted from nanoseconds to milliseconds.
        val decodeMs = pipeline.decodeTimer.averageNanos / 1E06
        val timings = pipeline.stageTimings
        // Stage timings are averaged under their lock, and only when at least one stage has
        // samples; otherwise the field is null.
        val stages = synchronized(timings) {
            if (timings.counts.any { it != 0 }) {
                LiveViewStages(
                    timings.average(LatencyStage.TRIP),
                    timings.average(LatencyStage.INPUT),
                    timings.average(LatencyStage.DECODE),
                    timings.average(LatencyStage.HOLD),
                    timings.average(LatencyStage.DRAW)
                )
            } else {
                null
            }
        }
        val liveStats = LiveViewStats(framesReceived, framesShown, queuedFrames, skippedFrames, lateFrames, decodeMs, stages)
        return DiagnosticsReport(
            "1.1.0", device, androidVersion, hubName, connected, gameFrameRate, gameName, cameraAttached,
            sourceLabel, support, runtimeSummary, trackingState, trackingMessage, poseFresh, headingLocked,
            lastPoseSent, trackingLatency, trackingRate, imuMode, imuConfidence, orientationState,
            orientationDetail, trackingLoss, livePhase, decodeFps, renderFps, liveLatency, liveFrameRate,
            framesDecoded, droppedFrames, resolution, codec, haptics, viewMode, position, fieldOfView, focus,
            stabilization, exposure, recordPhase, recordsConnected, recordCount, pendingUploads, logLines,
            recordsError, positionGuards, accelerometerGuard, startCatchUp, translationRamp, headingCorrection,
            overlayScale, liveStats
        )
    }

    /**
     * This forces the lazy holder and casts its value to PoseTracker.
     */
    fun tracker(): PoseTracker = trackerHolder.value as PoseTracker

    /** The tracker, as the frame-statistics holder the command handlers name. */
    fun frameStats(): PoseTracker = tracker()

    /**
     * When there is no endpoint, or either text fails sanitising, a local-only bundle is built
     * from the raw subject and message, with no request id.
     */
    suspend fun collectDiagnostics(subject: String, message: String): DiagnosticsBundle {
        val endpoint = hubEndpoint
        val cleanSubject = ReportFields.sanitizeContact(subject)
        val cleanMessage = ReportFields.sanitizeDescription(message)
        if (endpoint == null || cleanSubject == null || cleanMessage == null) {
            return DiagnosticsBundle(buildDiagnostics(subject, message))
        }
        // The request id is a random UUID in lower case. The Hub is asked on the IO dispatcher to
        // attach its own report under this id, and the outcome is logged. The archive's last flag
        // is the negation of that answer.
        val requestId = UUID.randomUUID().toString().lowercase(Locale.ROOT)
        // Ask the linked Hub to attach its own report under the same id.
        val answered = withContext(
            Dispatchers.IO,
            DiagnosticRequestTask(this, endpoint, requestId, cleanSubject, cleanMessage, null)
        )
        DiagnosticsLog.log(
            if (answered) "Linked diagnostic: the Hub sends its report" else "Linked diagnostic: no answer from the Hub"
        )
        val bytes = buildDiagnostics(cleanSubject, cleanMessage, requestId, !answered)
        return DiagnosticsBundle(requestId, answered, bytes)
    }

    /** Share Diagnostics: the current report as text, redacted. */
    fun diagnosticReport(): String = app.diagnostics2.Redactor.redact(buildDiagnosticsReport().toString())

    /** Clear Diagnostic Log: empties the recent events. */
    fun clearDiagnostics() {
        // The log is cleared under the same lock the report copy uses.
        val log = DiagnosticsLog.events
        synchronized(log) { log.clear() }
    }

    /**
     * The values are quarter turns, so previous 1 and current 2 are logged as "90 -> 180 deg".
     */
    fun logScreenRotation(previous: Int, current: Int) {
        DiagnosticsLog.log(
            "Screen rotation " + previous * 90 + " -> " + current * 90 + " deg (" + trackingStatus.value.phase + ")"
        )
    }

    /**
     * When a session ends, video stops. Unless drift mode is on, ARCore is paused once and the
     * tracker drops to IMU-only. A fresh delayed-stop job replaces any earlier one, and the
     * tracker, game, camera-setup flag and status are reset.
     */
    fun onGameSessionEnded() {
        DiagnosticsLog.log("Game session ended")
        hubConnection.stopVideo()
        if (!driftEnabled) {
            val arcore = arcoreSource
            if (arcore.paused.compareAndSet(false, true)) {
                arcore.handler.post(ArCoreTask(arcore, 0))
            }
            tracker().setImuOnly(true)
        }
        stopJob?.cancel()
        stopJob = viewModelScope.launch(block = TrackingViewModelTask(this, null, 11))
        tracker().sessionActive = false
        tracker().recentre()
        currentGame = null
        freecamApplied = false
        trackingStatus.value = SessionStatus()
    }

    fun pauseTracking() {
        visible = false
        hubJob?.cancel()
        trackingWanted = false
        // Leaving the screen clears resumed and cancels the Hub, pose and stop-tracking jobs
        // before the recording machine is handled.
        resumed = false
        poseJob?.cancel()
        stopTrackingJob?.cancel()
        tracker().sessionActive = false
        hubConnection.stopVideo()
        val controller = recordController
        val machine = controller.machine
        // A record still STARTING is dropped to the default state and a status poll is queued. A
        // running one is asked to stop with a 20000 timeout. Both are run with the flag set to
        // true.
        val commands: List<RecordCommand> = when (machine.state.phase) {
            RecordPhase.STARTING -> {
                machine.state = RecordingState(version = machine.state.version + 1)
                listOf(PollStatus)
            }
            RecordPhase.RECORDING -> machine.requestStop(
                ElapsedClock(),
                machine.state.recordId,
                20000L,
                "Recording stopped because VelveVex left the screen."
            )
            else -> emptyList()
        }
        controller.execute(commands, true)
        arcoreSource.resetTracking()
        val live = liveView
        // The live view is marked as background and blocked under its lock. Streaming and the
        // tracking source are then stopped, and the game and status are reset; resumeActivity
        // starts them again later.
        synchronized(live) {
            live.foreground = false
            live.block(LiveViewBlock.BACKGROUND)
        }
        hubConnection.stopStreaming()
        stopTrackingSource()
        tracker().recentre()
        currentGame = null
        trackingStatus.value = SessionStatus()
    }

    fun updateTrackingUi(state: HubLinkState, live: LiveViewState) {
        val pcVideoFailed = ScreenStatus.PC_VIDEO_FAILED
        val waitingForCamera = ScreenStatus.WAITING_FOR_GAME_CAMERA
        val waitingForHub = ScreenStatus.WAITING_FOR_HUB
        val liveError = ScreenStatus.LIVE_ERROR
        val connected = state.connected
        // Status precedence: no Hub (search exhausted), then waiting for Hub, then waiting for a
        // pending game camera, then waiting for a game. With a game: LIVE means streaming, a fatal
        // live view means the live error, a reported PC video failure comes next, and then
        // RETRYING, CONNECTING, other phases and FAILED. For example, RETRYING with a video
        // failure shows PC_VIDEO_FAILED.
        val status = if (!connected && state.searchExhausted) {
            ScreenStatus.NO_HUB
        } else if (!connected) {
            waitingForHub
        } else {
            val game = state.game
            if (game == null && state.pendingCamera != null) {
                waitingForCamera
            } else if (game == null) {
                ScreenStatus.WAITING_FOR_GAME
            } else {
                val phase = live.phase
                if (phase == LiveViewPhase.LIVE) {
                    ScreenStatus.STREAMING
                } else if (!live.fatal) {
                    if (state.videoFailure != null) {
                        pcVideoFailed
                    } else if (phase == LiveViewPhase.RETRYING) {
                        ScreenStatus.LIVE_RECONNECTING
                    } else if (phase != LiveViewPhase.FAILED) {
                        if (phase == LiveViewPhase.CONNECTING) ScreenStatus.LIVE_CONNECTING else ScreenStatus.PREPARING_LIVE_VIEW
                    } else {
                        liveError
                    }
                } else {
                    liveError
                }
            }
        }
        // The view mode is read before the camera updates below, and the same value is used for
        // the control list.
        val viewMode = overlay.state.value.viewMode
        overlay.setGameTitle(state.game)
        val features = gameFeatures(state)

        val stabilizationCamera = overlay
        val stabilization = features.stabilization
        val stabilizationState = stabilizationCamera.mutableState
        // The field of view is pushed again when stabilization availability changes, but only
        // while an override is set.
        if (stabilizationState.value.stabilizationAvailable != stabilization) {
            stabilizationState.update { it.copy(stabilizationAvailable = stabilization) }
            if (stabilizationState.value.fieldOfViewOverride) {
                stabilizationCamera.pushFieldOfView()
            }
        }

        val followCamera = overlay
        val follow = features.follow
        val followState = followCamera.mutableState
        if (followState.value.followAvailable != follow) {
            followState.update { it.copy(followAvailable = follow) }
        }

        val fovCamera = overlay
        var gameFov = state.gameFov
        // Without a game, the game's field of view is cleared. Each change pushes the camera
        // limits.
        if (state.game == null) {
            gameFov = null
        }
        val fovState = fovCamera.mutableState
        if (fovState.value.gameFieldOfView != gameFov) {
            fovState.update { it.copy(gameFieldOfView = gameFov) }
            fovCamera.pushLimits()
        }

        var vehicleFollow = state.hubFreecamSpeeds
        if (state.game == null) {
            vehicleFollow = null
        }
        val limitsCamera = overlay
        // The Hub's follow speeds are divided by 100; for example, near 150 becomes 1.5.
        // pushFollow runs only when the values appear or disappear, while pushLimits runs on any
        // change.
        val followNear = if (vehicleFollow != null) vehicleFollow.near / 100.0f else null
        val followFar = if (vehicleFollow != null) vehicleFollow.far / 100.0f else null
        val limitsState = limitsCamera.mutableState
        val currentLimits = limitsState.value
        if (currentLimits.followNear != followNear || currentLimits.followFar != followFar) {
            val presenceChanged = (currentLimits.followFar != null) != (followFar != null)
            limitsState.update { it.copy(followNear = followNear, followFar = followFar) }
            if (presenceChanged) {
                limitsCamera.pushFollow()
            }
            limitsCamera.pushLimits()
        }

        // The app's own preset stays in force until the Hub confirms the camera is attached with
        // preset id 1.
        val presetConfirmed = state.cameraAttached && state.cameraPresetId == 1
        if (sessionStarted && presetConfirmed) {
            sessionStarted = false
        }
        val replayCamera = overlay
        // Right after a session start the app's own camera position wins over the game's report.
        val reportedPosition = if (!sessionStarted) {
            CameraPosition.entries.firstOrNull { it.id == state.cameraPresetId }
        } else {
            null
        }
        val replayActive = state.replayActive
        val replayPlaying = state.replayPlaying
        val replayPosition = state.replayPosition
        var replayLength = state.replayLength
        val replayStep = state.replayStepMs
        val replaySupported = state.replaySupported
        // A negative length counts as 0. The position is clamped to the last frame. For example,
        // length 101, position 50 and step 16 give progress 0.5, elapsed 0.8 s and duration 1.616
        // s. A length of 0 or 1 gives progress 0.
        if (replayLength < 0L) {
            replayLength = 0L
        }
        val lastFrame = replayLength - 1L
        val frame = replayPosition.coerceIn(0L, if (lastFrame < 0L) 0L else lastFrame)
        replayCamera.mutableState.update { current ->
            val chosen = if (reportedPosition != null) {
                // Until the camera's nanoTime hold expires, a reported position that differs from
                // the local one is ignored, so a fresh local choice is not reverted by an older
                // report.
                val allowed = if (reportedPosition != current.position && System.nanoTime() < replayCamera.positionHoldUntil) {
                    null
                } else {
                    reportedPosition
                }
                allowed ?: current.position
            } else {
                current.position
            }
            current.copy(
                position = chosen,
                replaySupported = replaySupported,
                replayActive = replayActive,
                replayPlaying = replayActive && replayPlaying,
                replayProgress = if (replayActive && replayLength > 1L) frame.toFloat() / lastFrame else 0.0f,
                replayElapsed = if (replayActive) frame * replayStep / 1000.0f else 0.0f,
                replayDuration = if (replayActive) replayLength * replayStep / 1000.0f else 0.0f
            )
        }

        val exposureCamera = overlay
        val lockReport = state.lockReport
        val reportedLock = lockReport?.locked
        // A lock report counts only while connected and within 2500 of elapsed realtime. A fresh
        // report that matches the pending lock request confirms it and clears the request.
        val lockFresh = state.lockReport != null && state.connected &&
            SystemClock.elapsedRealtime() - state.lockReportAt < 2500L
        exposureCamera.mutableState.update { current ->
            if (reportedLock != null && lockFresh) {
                val confirmed = current.exposurePending && exposureCamera.pendingExposureLock == reportedLock
                if (confirmed) {
                    exposureCamera.pendingExposureLock = null
                }
                current.copy(
                    exposureLocked = reportedLock,
                    exposurePending = current.exposurePending && !confirmed,
                    exposureAvailable = true
                )
            } else {
                // Without a usable report, exposure is unavailable. The local lock is kept only
                // when a fresh report carried no lock value.
                current.copy(
                    exposureLocked = if (lockFresh) current.exposureLocked else false,
                    exposureAvailable = false
                )
            }
        }

        // Once per camera attachment, push the full local camera setup to the game.
        val linked = state.connected
        // The settings are sent in a fixed order, followed by the field-of-view and follow pushes.
        // Because the flag is set first, later states skip this until the link or the camera
        // attachment drops and clears it.
        if (linked && state.cameraAttached && !freecamApplied) {
            freecamApplied = true
            val camera = overlay
            val current = camera.mutableState.value
            camera.sendSetting(3, if (current.viewMode == ViewMode.FREECAM) 1.0f else 0.0f)
            camera.sendSetting(5, current.position.id.toFloat())
            camera.sendSetting(1, current.fieldOfView)
            camera.sendSetting(17, if (current.autofocus) 1.0f else 0.0f)
            camera.sendSetting(18, if (current.focusLocked) 1.0f else 0.0f)
            camera.sendSetting(19, if (current.focusAssist) 1.0f else 0.0f)
            camera.sendSetting(16, if (current.stabilizationEnabled) current.stabilizationStrength else 0.0f)
            camera.pushFieldOfView()
            camera.pushFollow()
            camera.sendSetting(24, if (current.levelHorizon) 1.0f else 0.0f)
            camera.sendSetting(25, if (current.smoothFollow) 1.0f else 0.0f)
        } else if (!linked || !state.cameraAttached) {
            freecamApplied = false
        }

        val ui = uiState
        val game = state.game
        val sessionReady = trackingStatus.value.phase == SessionPhase.READY
        // Controls are offered only in a READY session and are picked for the view mode read
        // above.
        val controls = if (trackingStatus.value.phase == SessionPhase.READY) features.controlsFor(viewMode) else emptyList()
        val replayAvailable = state.replaySupported
        val latency = live.latencyMs.toInt()
        // The frame rate comes from the live view, then from the Hub, then falls back to 0.
        val frameRate = live.frameRate ?: state.frameRate ?: 0
        val hubName = state.hubName
        val hubConnected = state.connected
        val diagnosticsLinked = hubConnected && state.supportsDiagnostics
        val hubs = state.discoveredHubs
        val statusMessage = state.statusMessage
        val compatibility = state.compatibility
        val pendingCamera = state.pendingCamera
        // The camera hint, the video failure and the waiting reason are shown only together with
        // the status they explain; otherwise they are null or NONE.
        val cameraHint = if (status == waitingForCamera) pendingCamera else null
        val videoFailure = state.videoFailure
        val shownVideoFailure = if (status != pcVideoFailed) null else videoFailure
        val liveViewFatal = status == liveError && live.fatal
        val waitingReason = if (status == waitingForHub) state.waitingReason else HubIssue.NONE
        ui.value = VelveVexUiState(
            status = status,
            game = game,
            features = features,
            sessionReady = sessionReady,
            viewMode = viewMode,
            latencyMs = latency,
            frameRate = frameRate,
            controls = controls,
            replaySupported = replayAvailable,
            hubName = hubName,
            hubConnected = hubConnected,
            diagnosticsLinked = diagnosticsLinked,
            hubs = hubs,
            statusMessage = statusMessage,
            compatibility = compatibility,
            cameraHint = cameraHint,
            liveViewFatal = liveViewFatal,
            videoFailure = shownVideoFailure,
            waitingReason = waitingReason
        )
    }

    /**
     * Ready means a READY session on a link that was connected in the last stored state.
     */
    fun isReady(): Boolean = trackingStatus.value.phase == SessionPhase.READY && lastState.connected

    fun setPoseMode(mode: PoseMode) {
        // An unsupported mode is ignored without saving or logging anything. A supported one is
        // stored, persisted and applied.
        if (!mode.isSupported(arcoreSource.availability.value)) return
        poseMode = mode
        DiagnosticsLog.log("Pose mode set to ${mode.label}")
        prefs.edit().putString("pose_mode", mode.name).apply()
        applyPoseMode(mode)
    }

    fun setGuards(guards: TrackingGuards) {
        guardSettings.value = guards
        val position = guards.position
        val positionText = if (position) "on" else "off"
        val accelerometer = guards.accelerometer
        val accelerometerText = if (accelerometer) "on" else "off"
        val startCatchUp = guards.startCatchUp
        val startCatchUpText = if (startCatchUp) "on" else "off"
        val translationRamp = guards.translationRamp
        val translationRampText = if (translationRamp) "on" else "off"
        val headingCorrection = guards.headingCorrection
        val headingCorrectionText = if (headingCorrection) "on" else "off"
        DiagnosticsLog.log(
            "Position guards $positionText, accelerometer guard $accelerometerText, start catch-up $startCatchUpText" +
                ", translation ramp $translationRampText, heading correction $headingCorrectionText"
        )
        // All five guards are written in one apply(), so they are persisted together, before the
        // tracker receives them.
        prefs.edit()
            .putBoolean("position_guards", position)
            .putBoolean("accelerometer_guard", accelerometer)
            .putBoolean("start_catch_up", startCatchUp)
            .putBoolean("translation_ramp", translationRamp)
            .putBoolean("heading_correction", headingCorrection)
            .apply()
        tracker().updateGuards(guards)
    }

    fun startGameSession() {
        // This needs attached, resumed and a connected game in lastState. The source starts only
        // while the Activity is still alive, and the recentre and the status change happen anyway.
        if (attached && resumed) {
            val state = lastState
            if (state.connected && state.game != null) {
                val activity = activityRef?.get()
                if (activity != null) {
                    startTrackingSource(activity)
                }
                tracker().recentre()
                val camera = overlay
                // Each session starts in car view with the passenger preset. sessionStarted then
                // keeps the game's reported position from overriding this preset.
                val position = CameraPosition.PASSENGER
                camera.setMode(ViewMode.CAR_VIEW)
                camera.applyPreset(position)
                val game = lastState.game
                DiagnosticsLog.log("Game session started: " + (game?.displayName ?: "game"))
                sessionStarted = true
                firstState = true
                rotationChanged = false
                freecamApplied = false
                tracker().sessionActive = true
                if (resumed && attached) {
                    hubConnection.refresh()
                }
                hubConnection.resumeVideo()
                // The status becomes READY before the pose stream starts, so that isReady and the
                // live-view checks already pass for it.
                trackingStatus.value = SessionStatus(SessionPhase.READY)
                val snapshot = lastState
                viewModelScope.launch(block = androidx.lifecycle.p_2(this, snapshot, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                // The stream is told whether the game takes positions, and is seeded with the last
                // send time. Any previous stream is cancelled first.
                val streamPosition = gameFeatures(lastState).position
                val sentAt = lastPoseSentTime
                poseJob?.cancel()
                poseJob = viewModelScope.launch(block = PoseStreamTask(this, streamPosition, sentAt, null, 0))
            }
        }
    }

    fun resumeActivity(activity: Activity) {
        activityRef = WeakReference(activity)
        resumed = true
        // In front again: live view may run (pauseTracking sets it false on leaving the screen), and an attach that
        // came while paused, or a link that Stop Tracking ended, connects now.
        liveView.foreground = true
        // The Hub is refreshed only when attached. A session that is not READY goes through
        // startGameSession, which needs attached as well; otherwise the tracker, video and source
        // are resumed.
        if (attached) hubConnection.refresh()
        if (trackingStatus.value.phase != SessionPhase.READY) {
            startGameSession()
            return
        }
        tracker().sessionActive = true
        hubConnection.resumeVideo()
        startTrackingSource(activity)
    }

    fun startTrackingSource(activity: Activity) {
        // The source never starts while paused, or while tracking is not allowed. Any pending
        // delayed stop is cancelled so it cannot undo this start.
        if (trackingPaused || !isTrackingAllowed()) return
        stopJob?.cancel()
        stopJob = null
        val game = lastState.game
        val drift = driftEnabled
        val mode = activePoseMode.name
        Log.w("VelveVex/Tracking", "Tracking source start (game=$game, drift=$drift, mode=$mode)")
        val tracker = tracker()
        // The motion source starts only while the tracker is not closed. applyTrackingSource sets
        // ARCore's pause state before ARCore is started with the activity.
        if (!tracker.closed) {
            val motion = tracker.motionSource
            if (motion != null) {
                (motion as MotionSource).start()
            }
        }
        applyTrackingSource()
        arcoreSource.start(activity)
    }

    fun stopTrackingSource() {
        stopJob?.cancel()
        stopJob = null
        Log.w("VelveVex/Tracking", "Tracking source stop")
        DiagnosticsLog.log("Tracking stopped")
        // ARCore stops first. The motion source stops only while the tracker is still open.
        arcoreSource.stop()
        val tracker = tracker()
        if (!tracker.closed) {
            val motion = tracker.motionSource
            if (motion != null) {
                (motion as MotionSource).stop()
            }
        }
    }

    suspend fun buildDiagnostics(
        subject: String,
        message: String,
        requestId: String? = null,
        linked: Boolean = false
    ): ByteArray {
        val context = getApplication<Application>()
        // A failure to read the package info leaves both times null, and so does a time of 0.
        val info = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }.getOrNull()
        // The report is built on the caller's thread, and the archive is then packed on the
        // Default dispatcher.
        val report = buildDiagnosticsReport()
        val now = Instant.now()
        val state = lastState
        val hubLinked = state.connected && state.supportsDiagnostics
        val records = catalogueRepo.state.value.records
        val installedAt = if (info != null) {
            val firstInstallTime = info.firstInstallTime
            if (firstInstallTime > 0L) Instant.ofEpochMilli(firstInstallTime) else null
        } else {
            null
        }
        val updatedAt = if (info != null) {
            val lastUpdateTime = info.lastUpdateTime
            if (lastUpdateTime > 0L) Instant.ofEpochMilli(lastUpdateTime) else null
        } else {
            null
        }
        val request = DiagnosticsRequest(
            report, now, motionSourceLabel, hubLinked, records, installedAt, updatedAt, subject, message,
            requestId, linked
        )
        return withContext(Dispatchers.Default, ReportArchiveTask(request, null, 2))
    }

    /** The guard settings under the screens' name. */
    val translationGuards: kotlinx.coroutines.flow.StateFlow<TrackingGuards> get() = guardSettingsFlow

    /** Guard changes from the screens. */
    fun updateTranslationGuards(guards: TrackingGuards) = setGuards(guards)

    /** The recording machine under the screens' name. */
    val recordingController: RecordController get() = recordController

    /** The records catalogue under the screens' name. */
    @JvmField val recordRepository: RecordRepository = catalogueRepo

    /** The pose tracker under the screens' name. */
    val trackingSource: PoseTracker get() = tracker()

    /** The latest Hub link state under the screens' name. */
    val hubState: HubLinkState get() = lastState

    /** The tracking session status under the screens' name. */
    val connectionState: MutableStateFlow<SessionStatus> get() = trackingStatus

    companion object {
        /** The Hub link update, for the tasks that apply a state again (the Java files' name). */
        @JvmStatic
        fun applyHubState(viewModel: TrackingViewModel, state: HubLinkState) = viewModel.renderLinkState(state)

        /**
         * The base flags come from the game. An unknown game gets a fixed set with most features
         * off, and one listed title also lacks mirrors and stabilization. When the Hub sends
         * feature ids, each flag is recomputed from them with its base flag passed in. One id
         * feeds both position and rotation, and another feeds both field of view and zoom. The
         * extended camera is possible for only one title.
         */
        fun gameFeatures(state: HubLinkState): GameFeatures {
            val game = state.game
            val featureIds = state.featureIds
            val hasFollow = state.hubFreecamSpeeds != null
            var features = when (game) {
                null -> GameFeatures.NONE
                Game.FORZA_HORIZON -> GameFeatures.FULL.copy(roll = false, extendedCamera = false)
                Game.ASSETTO_CORSA -> GameFeatures.FULL
                Game.CARX_DRIFT_RACING_ONLINE -> GameFeatures(
                    position = false,
                    rotation = false,
                    fieldOfView = false,
                    height = false,
                    distance = false,
                    pitch = false,
                    zoom = false,
                    tilt = false,
                    mirrors = false,
                    stabilization = false,
                    follow = false
                )
                else -> GameFeatures(
                    position = false,
                    rotation = false,
                    fieldOfView = false,
                    height = false,
                    distance = false,
                    pitch = false,
                    zoom = false,
                    tilt = false,
                    follow = false
                )
            }
            // The Hub may report the exact feature ids the running game supports.
            if (game != null && featureIds != null) {
                features = GameFeatures(
                    supportsFeature(featureIds, 2, features.position),
                    supportsFeature(featureIds, 2, features.rotation),
                    supportsFeature(featureIds, 4, features.fieldOfView),
                    supportsFeature(featureIds, 6, features.height),
                    supportsFeature(featureIds, 9, features.distance),
                    supportsFeature(featureIds, 10, features.pitch),
                    supportsFeature(featureIds, 17, features.roll),
                    supportsFeature(featureIds, 13, features.horizon),
                    supportsFeature(featureIds, 4, features.zoom),
                    supportsFeature(featureIds, 3, features.tilt),
                    supportsFeature(featureIds, 11, features.smoothing),
                    supportsFeature(featureIds, 18, features.lookAhead),
                    supportsFeature(featureIds, 21, features.mirrors),
                    supportsFeature(featureIds, 19, features.stabilization),
                    supportsFeature(featureIds, 20, features.follow),
                    game == Game.ASSETTO_CORSA && supportsFeature(featureIds, 24, features.extendedCamera)
                )
            }
            // Follow stays on only for the two titles listed here, or when the Hub reports follow
            // speeds. Every other game loses it.
            if (features.follow && game != Game.FORZA_HORIZON && game != Game.CARX_DRIFT_RACING_ONLINE && !hasFollow) {
                return features.copy(follow = false)
            }
            return features
        }
    }

    // Members the browser's actions call (HubActionRef 6, 23-25, 27), added by the browser helper.

    /** The "try the USB cable" hint under an unstable Wi-Fi live view; its dismiss action clears it. */
    val usbCableHintVisible get() = overlayReady

    /**
     * Starts a drift measurement: drift mode lets tracking run without a linked game, so the source starts (when an
     * activity is attached) and ARCore stays on after a game ends. False when one is running already.
     */
    fun startDriftMeasurement(): Boolean {
        if (driftEnabled) return false
        driftEnabled = true
        DiagnosticsLog.log("Drift measurement started")
        // Drift is flagged first, so applyTrackingSource resumes ARCore even without a linked
        // game. The return value is the tracker's own start result.
        applyTrackingSource()
        val activity = activityRef?.get()
        if (activity != null && attached && resumed) startTrackingSource(activity)
        return tracker().startDriftMeasurement()
    }

    /** Ends drift mode; without a linked game the tracking source stops again. */
    fun stopDriftMeasurement() {
        if (!driftEnabled) return
        driftEnabled = false
        tracker().stopDriftMeasurement()
        DiagnosticsLog.log("Drift measurement stopped")
        // The flag is cleared before applyTrackingSource, so ARCore pauses when no game is linked,
        // and the source stops only when tracking is no longer allowed.
        applyTrackingSource()
        if (!isTrackingAllowed()) stopTrackingSource()
    }

    /** Clears the drift window, so the measurement starts over from the next sample. */
    fun resetDriftMeasurement() {
        tracker().resetDriftMeasurement()
        // Both the tracker's measurement and the fusion drift window are cleared. Without a fusion
        // source, only the tracker is reset.
        val window = tracker().imuFusion()?.driftWindow ?: return
        window.reference = null
        window.samples.clear()
        window.lastSample = null
    }

    /** Re-seeds the compared motion trackers at the current time, so the comparison starts from one reference. */
    fun resetImuComparison() {
        val tracker = tracker()
        // Both trackers are re-seeded with one nanoTime value, so they share a single reference
        // instant.
        val now = System.nanoTime()
        tracker.primaryTracker?.resetAt(now)
        tracker.secondaryTracker?.resetAt(now)
    }

    /** The pose tracker's streams as the camera screen's hint overlay reads them: state().diagnostics, state().frameInfo. */
    fun state(): TrackerStreams = TrackerStreams(tracker())

    /** The tracker's diagnostics (TrackingDiagnostics) and its drift measurement (FrameInfo). */
    class TrackerStreams(tracker: PoseTracker) {
        // Each state() call wraps the tracker's two StateFlows in new adapters.
        @JvmField val diagnostics: app.coroutines.ValueStream = Values(tracker.statsFlow)
        @JvmField val frameInfo: app.coroutines.ValueStream = Values(tracker.frameInfo)

        // The adapter delegates every StateFlow member to the wrapped flow, and only adds the
        // ValueStream type.
        private class Values(flow: kotlinx.coroutines.flow.StateFlow<Any?>) : app.coroutines.ValueStream,
            kotlinx.coroutines.flow.StateFlow<Any?> by flow
    }
}
