/*
 * Adapts the fields of the Hub link, Live View, capability, camera control, ARCore, recording and
 * UI state types to the names the view model uses; most members only forward to one field or call.
 * A few members compute: the playout-latency mean over a ring, the request signer that reads the
 * pairing secret under the client's lock, the ARCore start sequence, and factories and copy
 * functions that fill the Java constructors positionally. Getters keep no copy, so each read sees
 * the field as it is at that moment.
 */
package app.session

import android.os.SystemClock
import app.hub2.ActivityState
import app.hub2.HubClient
import app.hub2.HubLinkState
import app.liveview.LiveViewController
import app.liveview.LiveViewState2
import app.liveview.LiveViewStopReason
import app.records.RecordingPhase
import app.records.RecordingState
import app.diagnostics.Renderer
import app.diagnostics2.EventLog
import app.hub2.StreamConfigSender
import app.math.QuaternionUtil
import tracking.pose.EulerAngles
import velvevex.state.CameraMode
import velvevex.state.ConnectionState
import velvevex.state.Game
import velvevex.state.GameCameraWait
import velvevex.state.GameCapabilities
import velvevex.state.PcVideoProblem
import velvevex.state.VelveVexUiState
import velvevex.state.WaitingReason

// The names TrackingViewModel reads, joined to the fields that hold them.

/** Milliseconds of the elapsed-realtime clock; the recording machine's "now". */
internal fun ElapsedClock(): Long = SystemClock.elapsedRealtime()

// --- Hub link state (app.hub2.HubLinkState; the view model's names stand in the fields' constructor order) ---
internal val HubLinkState.videoAddress: String? get() = videoHost
/**
 * These getters are read-only and give the view model no way to write link state; each one reads
 * its field on every access.
 */
internal val HubLinkState.frameGeneration: Boolean get() = frameGenerationActive
/** The link needs pairing: no Hub can be reached without it. */
internal val HubLinkState.searchExhausted: Boolean get() = pairingNeeded
/**
 * Nullable fields stay nullable here, so callers must handle the no-value case themselves.
 */
internal val HubLinkState.pendingCamera: GameCameraWait? get() = cameraWait
internal val HubLinkState.videoFailure: PcVideoProblem? get() = videoProblem
internal val HubLinkState.waitingReason: WaitingReason get() = waiting
/**
 * Star-projected: elements come out as Any? and nothing can be added through this type.
 */
internal val HubLinkState.discoveredHubs: List<*> get() = pairedHubIds
internal val HubLinkState.statusMessage: String? get() = hubId
internal val HubLinkState.compatibility: velvevex.state.PairingUiState get() = pairing
internal val HubLinkState.cameraPresetId: Int get() = framePreset
/** The game streams its camera to the Hub. */
internal val HubLinkState.cameraAttached: Boolean get() = streamActive
/** The Hub's last round trip in milliseconds. */
internal val HubLinkState.frameRate: Int? get() = lastRoundTripMs
internal val HubLinkState.replayPlaying: Boolean get() = replayPaused
internal val HubLinkState.replayPosition: Long get() = replayFrame
internal val HubLinkState.replayLength: Long get() = replayFrames
/**
 * Float milliseconds, returned as stored; no rounding happens here.
 */
internal val HubLinkState.replayStepMs: Float get() = replayFrameMilliseconds
internal val HubLinkState.replaySupported: Boolean get() = recording
/**
 * May be null; locked below is declared on a non-null VehicleFollow, so callers read it as
 * lockReport?.locked.
 */
internal val HubLinkState.lockReport: app.hub2.VehicleFollow? get() = vehicleFollow
/**
 * Kept apart from lockReport: it can be read whether or not a report is present.
 */
internal val HubLinkState.lockReportAt: Long get() = vehicleFollowAtMillis
internal val app.hub2.VehicleFollow.locked: Boolean get() = following
internal val HubLinkState.gameFov: Float? get() = hubMovementSpeed
/**
 * Both speeds are the Int values as stored, returned without conversion.
 */
internal val app.hub2.FreecamSpeeds.near: Int get() = droneCenti
internal val app.hub2.FreecamSpeeds.far: Int get() = runCenti
/** The per-game capability statuses the Hub reports for the running game. */
internal val HubLinkState.featureIds: List<*>? get() = capabilityStatuses
/** The link runs over the USB cable. */
internal val HubLinkState.supportsDiagnostics: Boolean get() = overUsb

internal val Game.displayName: String get() = label
/**
 * Converted from value on each read; nothing is stored.
 */
internal val camera.CameraEvent.id: Int get() = value.toInt()

/** A reported capability list decides a flag: listed ids are supported, unlisted ones are not; no list keeps the baseline. */
internal fun supportsFeature(ids: List<*>, id: Int, baseline: Boolean): Boolean =
    if (ids.isEmpty()) baseline else ids.contains(id)

// --- Recording state (app.records.RecordingState) ---
internal val RecordingState.version: Int get() = generation

/** RecordingState with the view model's argument names (version is the state generation). */
internal fun RecordingState(
    phase: RecordingPhase = RecordingPhase.IDLE,
    startedAt: Long? = null,
    recordId: String? = null,
    message: String? = null,
    version: Int = 0,
): RecordingState = RecordingState(phase, startedAt, recordId, null, message, version, 0)

/**
 * Copies keep startedAtMilliseconds and savedRecordId, which this copy can't change, and always
 * pass 0 as the last argument. version defaults to the current generation, so a caller starting a
 * new step passes generation + 1 itself: copy(phase = STOPPING) on generation 3 stays at 3.
 */
internal fun RecordingState.copy(
    phase: RecordingPhase = this.phase,
    recordId: String? = this.recordId,
    message: String? = this.message,
    version: Int = this.generation,
): RecordingState = RecordingState(phase, startedAtMilliseconds, recordId, savedRecordId, message, version, 0)

// --- Live View (app.liveview.LiveViewController and its state) ---
internal var LiveViewController.hubReady: Boolean
    get() = hubConnected
    set(value) { hubConnected = value }
/**
 * These setters write straight to the controller's fields and add no reaction of their own;
 * anything that should follow a change comes from the controller or from a later unblock call.
 */
internal var LiveViewController.gameReady: Boolean
    get() = gameRunning
    set(value) { gameRunning = value }
internal var LiveViewController.videoAddress: String?
    get() = hostAddress
    set(value) { hostAddress = value }
/**
 * The port as the controller stores it; the extension adds no range check.
 */
internal var LiveViewController.videoPort: Int
    get() = port
    set(value) { port = value }
internal var LiveViewController.foreground: Boolean
    get() = inForeground
    set(value) { inForeground = value }
internal var LiveViewController.frameGeneration: Boolean
    get() = highFrameRate
    set(value) { highFrameRate = value }
/**
 * Read-only views: the started flag and the frame counters can be read here but not set.
 */
internal val LiveViewController.active: Boolean get() = started
/**
 * Types are taken from the controller's fields, since no type is declared here.
 */
internal val LiveViewController.framesReceived get() = releasedCount
internal val LiveViewController.framesShown get() = latchedCount

/** Stops the video for the reason (IDLE with that reason). */
internal fun LiveViewController.block(reason: LiveViewStopReason) = stop(reason)

/** The prerequisites hold again: connect when everything is in place. */
internal fun LiveViewController.unblock() = updateConnection()

/** Restarts the running stream (new frame source). */
internal fun LiveViewController.restart(reason: String) = start(reason)

internal val LiveViewState2.fatal: Boolean get() = decoderRefused
internal val LiveViewState2.decodeFps: Double get() = inputFps
internal val LiveViewState2.renderFps: Double get() = renderedFps
/** Displayed frames per second. */
internal val LiveViewState2.latencyMs: Double get() = displayedFps
/** Display latency in milliseconds, once known. */
internal val LiveViewState2.frameRate: Int? get() = displayLatencyMs
internal val LiveViewState2.framesDecoded: Long get() = droppedFrames
/**
 * Read from the decoder each time; averageNanos below works on the frame stats.
 */
internal val app.liveview.decoder.LiveViewDecoder.decodeTimer: app.liveview.decoder.FrameStats get() = frameStats
internal val app.liveview.decoder.LiveViewDecoder.stageTimings: app.camera.capture.LatencyStats get() = decodeStats
/** Mean of the playout latencies in the ring (nanoseconds). */
internal val app.liveview.decoder.FrameStats.averageNanos: Double
    get() {
        // Before the ring wraps, only the first size slots hold samples; once it has wrapped,
        // every slot does. E.g. an 8-slot ring with size 3 averages slots 0 to 2, and after
        // wrapping all 8.
        val n = if (wrapped) inputTimes.size else size
        // An empty ring gives 0.0 instead of dividing by zero.
        if (n == 0) return 0.0
        // Summed as Long and divided as Double, so the fraction survives: 3 and 4 ns give 3.5.
        var sum = 0L
        for (i in 0 until n) sum += inputTimes[i]
        return sum.toDouble() / n
    }

// --- Pose maths ---
internal val EulerAngles.yaw: Double get() = yawRadians

// --- Game features (velvevex.state.GameCapabilities under the view model's flag names, in constructor order) ---
internal val GameCapabilities.position: Boolean get() = supportsCenter
/**
 * The GameCapabilities copy below passes these getters positionally to the constructor, so each
 * getter must read the field at its own position; a swap compiles and silently moves a flag.
 */
internal val GameCapabilities.rotation: Boolean get() = supportsReset
internal val GameCapabilities.fieldOfView: Boolean get() = supportsCarView
internal val GameCapabilities.height: Boolean get() = supportsFreecam
internal val GameCapabilities.distance: Boolean get() = supportsLiveView
internal val GameCapabilities.pitch: Boolean get() = supportsRecord
internal val GameCapabilities.roll: Boolean get() = supportsAim
internal val GameCapabilities.horizon: Boolean get() = supportsFocus
internal val GameCapabilities.zoom: Boolean get() = supportsFrame
internal val GameCapabilities.tilt: Boolean get() = supportsZoom
internal val GameCapabilities.smoothing: Boolean get() = supportsReplay
internal val GameCapabilities.lookAhead: Boolean get() = supportsWalking
internal val GameCapabilities.mirrors: Boolean get() = supportsSteadycam
internal val GameCapabilities.stabilization: Boolean get() = supportsDrone
internal val GameCapabilities.follow: Boolean get() = supportsRun
internal val GameCapabilities.extendedCamera: Boolean get() = supportsHighSpeed

/**
 * Every flag defaults to true, unlike the NO_CAPABILITIES default of VelveVexUiState:
 * GameFeatures(roll = false) gives fifteen true flags and roll false.
 */
internal fun GameFeatures(
    position: Boolean = true,
    rotation: Boolean = true,
    fieldOfView: Boolean = true,
    height: Boolean = true,
    distance: Boolean = true,
    pitch: Boolean = true,
    roll: Boolean = true,
    horizon: Boolean = true,
    zoom: Boolean = true,
    tilt: Boolean = true,
    smoothing: Boolean = true,
    lookAhead: Boolean = true,
    mirrors: Boolean = true,
    stabilization: Boolean = true,
    follow: Boolean = true,
    extendedCamera: Boolean = true,
): GameCapabilities = GameCapabilities(
    position, rotation, fieldOfView, height, distance, pitch, roll, horizon,
    zoom, tilt, smoothing, lookAhead, mirrors, stabilization, follow, extendedCamera
)

/**
 * Only roll, follow and extendedCamera can be changed; the other thirteen flags are reread from
 * this, e.g. copy(follow = false) keeps them all.
 */
internal fun GameCapabilities.copy(
    roll: Boolean = this.roll,
    follow: Boolean = this.follow,
    extendedCamera: Boolean = this.extendedCamera,
): GameCapabilities = GameCapabilities(
    position, rotation, fieldOfView, height, distance, pitch, roll, horizon,
    zoom, tilt, smoothing, lookAhead, mirrors, stabilization, follow, extendedCamera
)

/**
 * Erasure means the cast checks only that availableActions returns a List, never its elements; a
 * result that isn't a List throws ClassCastException here.
 */
@Suppress("UNCHECKED_CAST")
internal fun GameCapabilities.controlsFor(mode: CameraMode): List<Any?> = availableActions(mode) as List<Any?>

// --- UI state ---
/** The screen state from the view model's named fields (they stand in the Java constructor's order). */
internal fun VelveVexUiState(
    status: ConnectionState = ConnectionState.NO_HUB,
    game: Game? = null,
    features: GameCapabilities = GameCapabilities.NO_CAPABILITIES,
    sessionReady: Boolean = false,
    viewMode: CameraMode = CameraMode.CAR_VIEW,
    latencyMs: Int = 0,
    frameRate: Int = 0,
    controls: List<*> = emptyList<Any>(),
    replaySupported: Boolean = false,
    hubName: String? = null,
    hubConnected: Boolean = false,
    diagnosticsLinked: Boolean = false,
    hubs: List<*> = emptyList<Any>(),
    statusMessage: String? = null,
    compatibility: velvevex.state.PairingUiState? = null,
    cameraHint: GameCameraWait? = null,
    liveViewFatal: Boolean = false,
    videoFailure: PcVideoProblem? = null,
    waitingReason: WaitingReason = WaitingReason.NONE,
): VelveVexUiState = VelveVexUiState(
    status, game, features, sessionReady, viewMode, latencyMs, frameRate, controls, replaySupported,
    hubName, hubConnected, diagnosticsLinked, hubs, statusMessage, compatibility, cameraHint, liveViewFatal, videoFailure,
    waitingReason, if (compatibility == null) 0x8000 else 0
)

/** The view model's long-running tasks by index (the session task coroutine). */
internal typealias TrackingViewModelTask = SessionTaskCoroutine

// --- Guards (tracking.pose.TranslationGuards, the view model's TrackingGuards) ---
internal fun TrackingGuards(
    position: Boolean,
    accelerometer: Boolean,
    startCatchUp: Boolean,
    translationRamp: Boolean,
    headingCorrection: Boolean,
): tracking.pose.TranslationGuards =
    tracking.pose.TranslationGuards(position, accelerometer, startCatchUp, translationRamp, headingCorrection)

// --- Hub client ---
/** The paired identity that signs Hub HTTP requests: this phone's device id and the linked hub's shared secret. */
internal val HubClient.identity: app.camera.capture.RequestSigner
    get() {
        // Captured so the object's methods use the HubClient; inside the object, this is the
        // signer.
        val client = this
        // Every read of identity builds a new signer, and each call on it reads the client's
        // current values, so a signer kept across re-pairing returns the new secret.
        return object : app.camera.capture.RequestSigner {
            /**
             * Read on every call, without taking the client's lock.
             */
            override fun deviceId(): ByteArray = client.deviceRegistry.deviceId
            /**
             * The pairing, its current hub and the secret are read under the client's monitor, and
             * each step is null-safe, so with no pairing or no current hub the key is null rather
             * than an error.
             */
            override fun deviceKey(): ByteArray? = synchronized(client) { client.pairing?.currentHub?.secret }
        }
    }

// --- Hub record status and the records catalogue ---
/** The Hub still finalizes a record. */
internal val app.hub2.RecordState.pending: Boolean get() = finalizing
/**
 * Read from separate fields, so this code ties offline and connected to no rule between them.
 */
internal val app.records.RecordsGalleryState.offline: Boolean get() = fromCache
internal val app.records.RecordsGalleryState.connected: Boolean get() = available
/**
 * Counted at read time from the current list of active transfers, so 0 means that list is empty.
 */
internal val app.records.RecordsGalleryState.pendingUploads: Int get() = activeTransfers.size
internal val app.records.RecordsGalleryState.lastError: String? get() = error

// --- Camera control state ---
/** The user wants Live View to show the game's generated frames. */
internal val camera.CameraControlState.frameGenerationAware: Boolean get() = frameGenerationFrames
/** The frame generation notice applies to a 60 fps Live View. */
internal val camera.CameraControlState.frameGenerationHint: Boolean get() = liveView60Fps

// --- ARCore (camera.arcore.ArCoreSupport) ---
internal val tracking.pose.AvailabilityState.supportsArCore: Boolean get() = this == tracking.pose.AvailabilityState.SUPPORTED
internal val camera.arcore.ArCoreSupport.paused: java.util.concurrent.atomic.AtomicBoolean get() = suspended
internal val camera.arcore.ArCoreSupport.handler: android.os.Handler get() = mainHandler
/**
 * Exposed as Kotlin's read-only Map type, so callers can't add loss reasons through it.
 */
internal val camera.arcore.ArCoreSupport.lossReasons: Map<String, Int> get() = failureCounts
internal val camera.arcore.ArCoreSupport.lossCount: Int get() = lostCount
internal val camera.arcore.ArCoreSupport.lossTotalMs: Long get() = lostMillis
internal val camera.arcore.ArCoreSupport.longestLossMs: Long get() = lostMaxMillis
internal val camera.arcore.ArCoreSupport.anchorRelays: Long get() = anchorRecreations

/** Shows the app to ARCore again and asks for the session (install prompt, camera permission). */
internal fun camera.arcore.ArCoreSupport.start(activity: android.app.Activity) {
    // Resume runs first; if it throws, requestSession is never reached.
    onResumeSupport()
    requestSession(activity)
}

/**
 * stop and resetTracking forward with no checks, so whether a call fits the current state is left
 * to the support object.
 */
internal fun camera.arcore.ArCoreSupport.stop() = stopSession()

internal fun camera.arcore.ArCoreSupport.resetTracking() = resetSession()

/** The mode's ARCore setup: the motion sensors sampled alongside ARCore for the full mode. */
internal fun camera.arcore.ArCoreSupport.applyConfig(imuAssist: Boolean) = setSensorEnabled(imuAssist)

/**
 * Nullable: code reading it must allow for no rotation sensor.
 */
internal val app.tracking.RotationVectorTracker.sensor: android.hardware.Sensor? get() = rotationSensor

internal val tracking.pose.TrackingPose.rotation: tracking.pose.Quaternion get() = orientation

/** The ARCore version for diagnostics, e.g. "1.45.0 (245...)". */
internal val tracking.pose.RuntimeInfo.summary: String
    get() = (arCoreVersion ?: "unknown") + " (" + arCoreVersionCode + ")"

// --- Game camera (camera.CameraController and its state; the view model's names stand in the fields' order) ---
internal val camera.CameraController.mutableState: kotlinx.coroutines.flow.MutableStateFlow<camera.CameraControlState> get() = state
/**
 * Read-only: the hold time can be read here, but only the controller sets it.
 */
internal val camera.CameraController.positionHoldUntil: Long get() = holdUntilNanos
/**
 * Three-valued: null as well as true and false can be stored and read back through this name.
 */
internal var camera.CameraController.pendingExposureLock: Boolean?
    get() = cachedFlag
    set(value) { cachedFlag = value }
/**
 * The command number and the value go straight through; no range or command check happens here.
 */
internal fun camera.CameraController.sendSetting(command: Int, value: Float) = sendFloatSetting(command, value)
/** The drone flag depends on the drone being available: the settings bitmask goes out again. */
internal fun camera.CameraController.pushFieldOfView() = sendSettingsFlags()
/** The run blend depends on the Hub's run speed: it goes out again. */
internal fun camera.CameraController.pushFollow() = sendFreecamBlend()
/** The freecam speeds changed: the held movement goes out again with them. */
internal fun camera.CameraController.pushLimits() = resendFreecamOffset()

internal val camera.CameraControlState.viewMode: CameraMode get() = mode
internal val camera.CameraControlState.position: camera.CameraEvent get() = framePreset
internal val camera.CameraControlState.fieldOfView: Float get() = zoom
internal val camera.CameraControlState.haptics: Boolean get() = liquidGlassEnabled
internal val camera.CameraControlState.autofocus: Boolean get() = depthOfFieldEnabled
internal val camera.CameraControlState.focusAssist: Boolean get() = smartVehicleAutofocusEnabled
internal val camera.CameraControlState.stabilizationEnabled: Boolean get() = poseStabilizationEnabled
internal val camera.CameraControlState.stabilizationStrength: Float get() = poseStabilizationStrength
internal val camera.CameraControlState.exposurePending: Boolean get() = aimPending
internal val camera.CameraControlState.exposureLocked: Boolean get() = aimedVehicleEnabled
internal val camera.CameraControlState.exposureAvailable: Boolean get() = aimAvailable
internal val camera.CameraControlState.overlayScaleEnabled: Boolean get() = smoothRotation
internal val camera.CameraControlState.overlayScale: Float get() = smoothRotationStrength
internal val camera.CameraControlState.stabilizationAvailable: Boolean get() = droneAvailable
internal val camera.CameraControlState.fieldOfViewOverride: Boolean get() = droneEnabled
internal val camera.CameraControlState.followAvailable: Boolean get() = runAvailable
/**
 * These three speeds are nullable Floats and pass null through, so the screen must handle a
 * missing value.
 */
internal val camera.CameraControlState.gameFieldOfView: Float? get() = hubMovementSpeed
internal val camera.CameraControlState.followNear: Float? get() = hubDroneSpeed
internal val camera.CameraControlState.followFar: Float? get() = hubRunSpeed
internal val camera.CameraControlState.levelHorizon: Boolean get() = reticleVisible
internal val camera.CameraControlState.smoothFollow: Boolean get() = gridVisible

/**
 * Every field not among the parameters is taken from this, and all 42 values go to the constructor
 * positionally, so their order must follow the constructor's. Defaults that share a parameter's
 * name, like replayActive, are written as this.replayActive, because the bare name would mean the
 * parameter itself. E.g. copy(exposurePending = true) changes aimPending only.
 */
internal fun camera.CameraControlState.copy(
    position: camera.CameraEvent = framePreset,
    replaySupported: Boolean = recording,
    replayActive: Boolean = this.replayActive,
    replayPlaying: Boolean = replayPaused,
    replayProgress: Float = this.replayProgress,
    replayElapsed: Float = replayCurrentSeconds,
    replayDuration: Float = replayDurationSeconds,
    exposureLocked: Boolean = aimedVehicleEnabled,
    exposurePending: Boolean = aimPending,
    exposureAvailable: Boolean = aimAvailable,
    stabilizationAvailable: Boolean = droneAvailable,
    gameFieldOfView: Float? = hubMovementSpeed,
    followNear: Float? = hubDroneSpeed,
    followFar: Float? = hubRunSpeed,
    followAvailable: Boolean = runAvailable,
): camera.CameraControlState = camera.CameraControlState(
    mode, position, zoom, replaySupported, replayActive, replayPlaying, replayProgress, replayElapsed, replayDuration,
    depthOfFieldEnabled, smartVehicleAutofocusEnabled, focusLocked, exposureLocked, exposurePending, exposureAvailable,
    aimNotice, poseStabilizationEnabled, poseStabilizationStrength, droneEnabled, activeGame, runEnabled, steadycamEnabled,
    highSpeedModeEnabled, reticleVisible, gridVisible, automaticStandUp, ignoreGroundHeight, lockMovementDirection,
    movementSpeed, joystickRightInLandscape, liquidGlassEnabled, liquidGlassUserForced, liveView60Fps, frameGenerationFrames,
    smoothRotation, smoothRotationStrength, zoomSwipeStrength, stabilizationAvailable, gameFieldOfView, followNear, followFar,
    followAvailable
)

/**
 * TrackingViewModelLambda sets this when it builds a tracker, giving the tracker the view model's
 * last stored rotation.
 */
internal var tracking.pose.FrameStatsTracker.screenRotation: Int
    get() = displayRotation
    set(value) { displayRotation = value }
