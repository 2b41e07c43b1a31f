/*
 * Three threads share this object's volatile fields: the ARCore collector writes arFramePose,
 * anchorEpoch and frame timing in acceptFrame, the daemon worker reads them every few milliseconds
 * in step and writes poseState, and a half-second coroutine turns the counters step keeps into
 * rates, stall flags and the snapshot. Each ARCore frame may also start one background
 * publishFrameStats, which feeds the drift measurement under the scheduler lock and merges frame
 * fields into statsFlow. Output poses are relative to an origin taken from the first usable sample
 * after a reset, which a source switch, a new anchor, setImuOnly or recentre causes. Position
 * passes a jump guard and a fade-in ramp before both pose parts are smoothed halfway towards each
 * sample.
 */
package tracking.pose

import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.drift.CompleteState
import app.drift.DiagnosticFrame
import app.drift.RunningState
import app.drift.TrackingStats
import app.frame.FrameInfo
import app.sensors.MotionSensorInventory
import app.sensors.MotionSensors
import app.diagnostics.DiagnosticsContinuation
import app.math.QuaternionUtil
import app.recording.Scheduler
import app.tracking.OrientationTracker2
import app.tracking.SyncState
import camera.arcore.ArCoreSupport
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.LockSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.time.Instant
import tracking.TrackingDiagnostics

/**
 * The pose tracker the view model drives (imported there as PoseTracker, its callers' FrameStatsTracker): it
 * turns ARCore frames and the phone's motion sensor into one pose relative to an origin, at frame rate on its own
 * worker thread. The mode picks the sources (ARCore position and orientation, ARCore orientation only, or the
 * motion sensor only); IMU-only is forced while ARCore is paused. recentre() makes the next pose the new origin.
 * The latest pose is in [pose] and a diagnostics summary in [snapshot]. ARCore's frames come in through
 * [processFrame] (collected from ARCore's anchor-frame flow) and its tracking states through a
 * TrackingStateHandler; both feed the published frame statistics [statsFlow], the drift measurement in progress
 * ([scheduler]'s pending TrackingStats, shown through [frameInfo]) and the IMU comparison ([primaryTracker]).
 */
class FrameStatsTracker(
    @JvmField val arCoreSupport: ArCoreSupport,
    @JvmField val motionSource: OrientationTracker2?,
    initialMode: PoseMode,
    guards: TranslationGuards,
    @JvmField val scope: CoroutineScope,
    context: Context? = null,
) {
    /** Smooths orientation towards each new sample (normalized linear blend, shortest arc). */
    class RotationSmoother {
        /**
         * The previous output; null after reset, when the next sample passes through unsmoothed.
         */
        @JvmField var last: Quaternion? = null

        fun reset() {
            last = null
        }

        fun smooth(target: Quaternion, factor: Double): Quaternion {
            val previous = last
            val next = if (previous == null) {
                target
            } else {
                // q and -q are the same rotation, so a negative dot product flips the target to
                // blend along the shorter arc; without it a sign change of the input would swing
                // the output through a long turn.
                val dot = previous.x * target.x + previous.y * target.y + previous.z * target.z + previous.w * target.w
                val sign = if (dot < 0.0) -1.0 else 1.0
                // A linear blend, then normalised: from identity (0,0,0,1) towards (0,0,1,0) at
                // factor 0.5 gives (0,0,0.5,0.5), normalised to about (0,0,0.707,0.707), a 90
                // degree turn halfway to the 180 degree target.
                Quaternion(
                    previous.x + (sign * target.x - previous.x) * factor,
                    previous.y + (sign * target.y - previous.y) * factor,
                    previous.z + (sign * target.z - previous.z) * factor,
                    previous.w + (sign * target.w - previous.w) * factor,
                ).normalized()
            }
            last = next
            return next
        }
    }

    /** Smooths position towards each new sample. */
    class TranslationSmoother {
        @JvmField var last: Vector3? = null

        fun reset() {
            last = null
        }

        fun smooth(target: Vector3, factor: Double): Vector3 {
            val previous = last
            // Moves factor of the way to the target: from (0,0,0) towards (1,0,0) at 0.5 gives
            // 0.5, then 0.75, then 0.875 while the target holds.
            val next = if (previous == null) target else previous.add(target.subtract(previous).scale(factor))
            last = next
            return next
        }
    }

    /** ARCore-versus-IMU heading samples of the current mode (angle in degrees at a time). */
    class DriftSamples {
        @JvmField var reference: Quaternion? = null
        /**
         * Pairs of time in nanoseconds and angle in degrees, oldest first.
         */
        @JvmField val samples = ArrayList<Pair<Long, Double>>()
        @JvmField var lastSample: Pair<Long, Double>? = null

        fun add(timestampNanos: Long, degrees: Double) {
            val sample = timestampNanos to degrees
            samples.add(sample)
            // Two minutes at 60 Hz at most; the oldest go first.
            if (samples.size > 7200) samples.removeAt(0)
            lastSample = sample
        }
    }

    /** The IMU side of the fusion: the motion sensor and the drift samples against ARCore. */
    class ImuFusion(@JvmField val sensor: OrientationTracker2) {
        /**
         * Exists only with a motion source; step adds to it while ARCore tracks and the IMU has an
         * orientation.
         */
        @JvmField val driftWindow = DriftSamples()
    }

    /** How translation (position) tracking is doing, and why not when it is not. */
    data class OrientationStatus(val state: TrackingState2, val detail: String?)

    /** The motion sensor's part of the diagnostics: its source, its sample rate (Hz) and the translation status. */
    data class ImuDiagnostics(val mode: String, val confidence: Double?, val orientation: OrientationStatus?)

    /**
     * Diagnostics summary of the tracker: pose mode, the mode actually used, ARCore's state and the reason when
     * not tracking, whether the origin is set, the pose output rate (Hz, latencyMs) and ARCore's frame rate
     * (Hz, rateHz), the ARCore/camera facts and the IMU part.
     */
    data class Snapshot(
        val poseMode: PoseMode,
        val source: PoseMode,
        val trackingState: TrackingState2,
        val trackingMessage: String?,
        val poseFresh: Boolean,
        val latencyMs: Double,
        val rateHz: Double,
        val runtime: RuntimeInfo,
        val imuDiagnostics: ImuDiagnostics?,
    )

    /** The ARCore source (the same object as [arCoreSupport]). */
    val source: ArCoreSupport get() = arCoreSupport

    /**
     * The published frame statistics and diagnostics (TrackingDiagnostics): the frame fields are written per
     * ARCore frame, the tracking state by the state handler, the pose-send rate (rc3Hz) by the Hub's send
     * callback from [frameCount] over windows starting at [windowStartNanos].
     */
    @JvmField val statsFlow = MutableStateFlow(TrackingDiagnostics(false, null, 0, 8))
    /** True once ARCore delivers a tracking frame; false again after tracking stops. */
    @JvmField val readyFlow = MutableStateFlow(false)
    /** Set while a frame's statistics are being built off the main thread (one at a time). */
    @JvmField val processing = AtomicBoolean(false)
    @JvmField var frameCount = 0L
    @JvmField var windowStartNanos = System.nanoTime()
    /** Logs each ARCore frame; set together with the diagnostics' anchoredPivotEnabled. */
    @Volatile @JvmField var verboseLogging = false
    /** The motion trackers of the frames, reset when tracking stops. */
    @JvmField var primaryTracker: app.tracking.MotionTracker? = null
    @JvmField var secondaryTracker: app.tracking.MotionTracker? = null
    /** The snapshot not yet taken; cleared when tracking stops. */
    @JvmField var pendingSnapshot: Any? = null
    /** The synchronisation state of the two sources; closed when tracking stops. */
    @JvmField var syncState: SyncState? = null
    /** The clock of the frame arrival times (System.nanoTime, boxed). */
    @JvmField val clock: r8.Clock2 = NanoTimeFunction.INSTANCE
    /** The drift measurement in progress (its pending stats), timed by [clock]. */
    @JvmField val scheduler = Scheduler(clock)
    /** The phone's gyroscope and linear acceleration over each ARCore frame, sampled while a drift measurement runs. */
    internal val motionSensors: MotionSensors? = context?.let { MotionSensors(it) }
    /** The motion split (still, translation, rotation, mixed) of ARCore's pose, frame by frame. */
    @JvmField val motionSplit = MotionTracker()
    /** The guarded raw pose: ARCore's position with hard jumps rejected, frame by frame. */
    @JvmField val stabilizer = PoseStabilizer()
    /** The latest frame's pose variants side by side (what a drift measurement starts from); null before the first. */
    @Volatile @JvmField var lastDiagnosticFrame: DiagnosticFrame? = null
    /** A drift measurement was started before ARCore's first frame: it starts on the next one. */
    @JvmField var driftRequested = false
    @JvmField val frameInfoState = MutableStateFlow(FrameInfo())
    /** The drift measurement as the tracking diagnostics overlay shows it. */
    @JvmField val frameInfo: StateFlow<FrameInfo> = frameInfoState.asStateFlow()
    /** The frame statistics under the overlay's name. */
    @JvmField val diagnostics: StateFlow<TrackingDiagnostics> = statsFlow
    /**
     * End of measureDrift's last sensor window; MIN_VALUE before the first frame.
     */
    private var lastSplitNanos = Long.MIN_VALUE
    /** ARCore's last tracking state (null before the first) and the number of changes between states. */
    @JvmField var lastTrackingState: TrackingState2? = null
    @JvmField var trackingStateChangeCount = 0
    /** When the last ARCore frame arrived ([clock]); null before the first. */
    @Volatile @JvmField var lastFrameTimestamp: Long? = null
    /**
     * Timestamp of the previous ARCore frame for the delta statistics; MIN_VALUE before the first.
     */
    private var lastFrameNanos = Long.MIN_VALUE
    @Volatile private var frameDeltaMs: Double? = null
    @Volatile private var maximumFrameDeltaMs = 0.0
    /**
     * Counts frames whose timestamp was not later than the one before.
     */
    @Volatile private var nonMonotonicTimestamps = 0

    /**
     * Once true, the worker loop ends after its current pass.
     */
    @Volatile @JvmField var closed = false
    @Volatile @JvmField var worker: Thread? = null
    /**
     * While false the worker parks 50 ms at a time and makes no poses.
     */
    @Volatile @JvmField var sessionActive = false
    /** The display rotation (Surface.ROTATION_*), for the screens' recentre on rotation. */
    @Volatile @JvmField var displayRotation = 0
    /** No poses while paused (the screens clear it when they detach). */
    @Volatile @JvmField var paused = false
    @Volatile @JvmField var mode: PoseMode = initialMode
    /**
     * Starts true for a mode that never uses ARCore.
     */
    @Volatile @JvmField var imuOnly = !initialMode.usesArCore
    @Volatile @JvmField var guards: TranslationGuards = guards
    @JvmField val rotationSmoother = RotationSmoother()
    @JvmField val translationSmoother = TranslationSmoother()
    /** The last position relative to the origin before the jump guard, which the next frame's step is measured from. */
    @Volatile private var lastGuardPosition: Vector3? = null
    /** ARCore's latest pose (relative to its anchor while that tracks), the worker's input. */
    @Volatile private var arFramePose: TrackingPose? = null
    /** The last pose sent from ARCore (this mode's heading seed applied), which a pose mode switch hands to the next mode. */
    @Volatile @JvmField var lastArPose: TrackingPose? = null
    @Volatile @JvmField var headingSeed: CarriedPose? = null
    /**
     * Timestamp of the sample behind the last output pose; MIN_VALUE before any, which the stall
     * check reads as no pose.
     */
    @Volatile @JvmField var lastPoseAt = Long.MIN_VALUE
    /**
     * When false, step outputs position zero and leaves the translation smoother untouched.
     */
    @Volatile @JvmField var tracksPosition = initialMode.tracksPosition
    @JvmField val tracksPositionState = MutableStateFlow(initialMode.tracksPosition)
    /**
     * True from the moment step sets an origin until the next reset.
     */
    @JvmField val originLockedState = MutableStateFlow(false)
    /** The source pose the output is relative to; null until the next pose sets it. */
    @Volatile @JvmField var originAnchor: TrackingPose? = null
    /** Counts the anchors ARCore laid (a frame whose anchor is new); [originEpoch] is the count the origin was taken at. */
    @Volatile private var anchorEpoch = 0
    /**
     * Written and read only by the worker in step.
     */
    private var originEpoch = 0
    @JvmField val stalledState = MutableStateFlow(false)
    /**
     * Set once, by the first tracking frame; nothing here sets it back.
     */
    @Volatile @JvmField var arCoreCalibrated = false
    @JvmField val arCoreCalibratedState = MutableStateFlow(false)
    private val calibratingState = MutableStateFlow(false)
    /** True while an ARCore mode waits for ARCore's first tracking (calibration). */
    @JvmField val headingLocked: StateFlow<Boolean> = calibratingState.asStateFlow()
    /**
     * Null without a motion source, so no drift samples are taken.
     */
    private val fusion: ImuFusion? = motionSource?.let { ImuFusion(it) }
    @JvmField val poseState = MutableStateFlow<TrackingPose?>(null)
    /** The latest output pose (relative to the origin). */
    @JvmField val pose: StateFlow<TrackingPose?> = poseState.asStateFlow()
    /** The tracker's output, as the session tasks read it. */
    val state: StateFlow<TrackingPose?> get() = pose
    /**
     * Starts STOPPED with zero rates until the first half-second update.
     */
    @JvmField val snapshotState = MutableStateFlow(
        Snapshot(initialMode, initialMode, TrackingState2.STOPPED, null, false, 0.0, 0.0, RuntimeInfo(), null)
    )
    @JvmField val snapshot: StateFlow<Snapshot> = snapshotState.asStateFlow()
    /**
     * These counters are kept by step on the worker; arFrames and imuSamples are also read and
     * zeroed by the half-second coroutine.
     */
    private var rampStartNanos = 0L
    private var lastFromArCore = false
    private var frames = 0L
    private var rateWindowStart = 0L
    @Volatile private var rateHz = 0.0
    @Volatile private var latencyNanos = 0L
    private var arFrames = 0L
    private var lastArTimestamp = Long.MIN_VALUE
    @Volatile private var arRateHz = 0.0
    private var imuSamples = 0L
    private var lastImuTimestamp = Long.MIN_VALUE
    @Volatile private var imuRateHz: Double? = null
    private var rateWindowStartForSources = 0L

    /** Follows ARCore: each anchor frame goes to [processFrame], each tracking state to the state handler. */
    @JvmField val job: Job = scope.launch {
        // Both collectors are children of job, so cancelling job stops both.
        launch { arCoreSupport.anchorFlow.collect(TrackingStateHandler(this@FrameStatsTracker, 0)) }
        launch { arCoreSupport.statusFlow.collect(TrackingStateHandler(this@FrameStatsTracker, 1)) }
    }

    /** Twice a second: stall detection and the diagnostics snapshot. */
    @JvmField val fusionJob: Job = scope.launch {
        while (isActive) {
            delay(500L)
            val now = SystemClock.elapsedRealtimeNanos()
            // Fresh means a pose within the last 500 ms: lastPoseAt 300 ms before now is fresh,
            // 600 ms is not, and MIN_VALUE never is.
            val fresh = lastPoseAt != Long.MIN_VALUE && now - lastPoseAt < 500_000_000L
            stalledState.value = sessionActive && !fresh
            // Calibrating only while an ARCore mode really uses ARCore and no tracking frame has
            // arrived yet.
            calibratingState.value = sessionActive && mode.usesArCore && !imuOnly && !arCoreCalibrated
            val elapsed = now - rateWindowStartForSources
            // Rates cover the time since the previous round: 15 ARCore frames over 0.5 s give 15 ×
            // 1e9 / 5e8 = 30 Hz. The first round only opens the window.
            if (rateWindowStartForSources != 0L && elapsed > 0L) {
                arRateHz = arFrames * 1e9 / elapsed
                imuRateHz = if (motionSource == null) null else imuSamples * 1e9 / elapsed
            }
            // Counters restart with the window, so each rate covers exactly one round.
            arFrames = 0L
            imuSamples = 0L
            rateWindowStartForSources = now
            // The source shown is IMU_ROTATION_ONLY whenever ARCore is forced off or the mode does
            // not use it.
            snapshotState.value = snapshotState.value.copy(
                poseMode = mode,
                source = if (imuOnly || !mode.usesArCore) PoseMode.IMU_ROTATION_ONLY else mode,
                trackingState = arCoreSupport.status.value,
                trackingMessage = when {
                    // The first matching reason wins: no session, then a stall, then no origin.
                    !sessionActive -> "No game session"
                    stalledState.value -> "No pose for 500 ms"
                    !originLockedState.value -> "Waiting for the origin"
                    else -> null
                },
                poseFresh = originLockedState.value,
                latencyMs = rateHz,
                rateHz = arRateHz,
                runtime = arCoreSupport.cameraInfoState.value,
                imuDiagnostics = imuDiagnostics(),
            )
            // The diagnostics' pose section: the output pose's yaw, pitch and roll, whether the origin is set, and the pose
            // mode in use.
            val output = poseState.value
            // update reapplies the lambda if another writer changed the value meanwhile, so these
            // fields are merged into the latest statistics instead of writing over the frame
            // fields.
            statsFlow.update { stats ->
                TrackingDiagnostics.copy(
                    stats, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, 0.0, 0, 0, null, null, null, null, output?.let { pose -> QuaternionUtil.toEulerAngles(pose.orientation) }, originAnchor != null, 0.0, 0.0, 0L, null, 0, null, false, mode, null, 0.0, 0.0, 0.0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0, null, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0L, 0.0, false, 0.0, null, null, null, null, null, null, null, null, null, 0.0, 0.0, 0.0, false, null, false, 0L, 0.0, 0.0, false, null, null, null, null, null, null, null, null, -100663297, -9, -1,
                )
            }
        }
    }

    init {
        // The IMU comparison: the motion sensor's orientation against ARCore's, from the reference its reset sets.
        primaryTracker = motionSource?.let { app.tracking.MotionTracker(it) }
        // The worker starts after every property above is set, so its first step sees them all
        // initialised.
        val thread = Thread({ runWorker() }, "VelveVex-PoseTracker")
        // A daemon thread does not keep the process alive; closed ends its loop.
        thread.isDaemon = true
        worker = thread
        thread.start()
    }

    private fun imuDiagnostics(): ImuDiagnostics? {
        val sensor = motionSource ?: return null
        val arPose = arFramePose
        val translation = when {
            // Checked in order: a mode without position reports STOPPED, then forced IMU reports
            // PAUSED, then ARCore not tracking reports its state and reason, INITIALIZING and
            // "waiting for ARCore" before any frame.
            !mode.tracksPosition -> OrientationStatus(TrackingState2.STOPPED, "rotation-only mode")
            imuOnly -> OrientationStatus(TrackingState2.PAUSED, "ARCore paused")
            arPose == null || arPose.state != TrackingState2.TRACKING -> OrientationStatus(arPose?.state ?: TrackingState2.INITIALIZING, arPose?.reason ?: "waiting for ARCore")
            else -> OrientationStatus(TrackingState2.TRACKING, null)
        }
        // Named by the sensor's runtime class; the rate is null until the first half-second round.
        return ImuDiagnostics(sensor.javaClass.simpleName, imuRateHz, translation)
    }

    /**
     * The motion sensor's orientation at the time once its fusion tracks; null before (no sample yet, or the fusion
     * not yet aligned to gravity, whose orientation would jump when it aligns).
     */
    private fun imuOrientation(now: Long): Quaternion? {
        val sensor = motionSource ?: return null
        // Both checks must pass; otherwise null, and step uses ARCore alone or returns without a
        // pose.
        return if (sensor.isReady && sensor.latestSnapshot?.isTracking == true) sensor.orientationAt(now) else null
    }

    /** Frame loop: one pose about every 8 ms while a session is active; parks otherwise. */
    private fun runWorker() {
        while (!closed) {
            if (sessionActive && !paused) {
                // runCatching keeps an exception in one step from ending the thread; the failed
                // step publishes nothing.
                runCatching { step(SystemClock.elapsedRealtimeNanos()) }
            }
            // Parks about 8 ms, so up to roughly 125 steps a second; step skips a sample it
            // already used, so the output follows the source's rate.
            LockSupport.parkNanos(if (sessionActive) 8_000_000L else 50_000_000L)
        }
    }

    private fun step(now: Long) {
        // The mode is read once, so a switch during the step cannot mix two modes.
        val currentMode = mode
        // Read before the pose, which acceptFrame writes first: a pose of a newly laid anchor is never taken with the
        // count of the anchor before it.
        val epoch = anchorEpoch
        val arPose = arFramePose
        // A changed timestamp counts as one new ARCore frame for the rate, however often the
        // worker sees it.
        if (arPose != null && arPose.timestampNanos != lastArTimestamp) {
            lastArTimestamp = arPose.timestampNanos
            arFrames++
        }
        val imuTimestamp = motionSource?.latestSnapshot?.timestampNanos
        if (imuTimestamp != null && imuTimestamp != lastImuTimestamp) {
            lastImuTimestamp = imuTimestamp
            imuSamples++
        }
        // ARCore is used only when the mode allows it, it is not forced off and its latest pose
        // tracks; otherwise the IMU orientation is tried.
        val useArCore = currentMode.usesArCore && !imuOnly && arPose != null && arPose.state == TrackingState2.TRACKING
        val imuOrientation = imuOrientation(now)
        val rawOrientation: Quaternion
        val rawPosition: Vector3
        val sampleTime: Long
        if (useArCore) {
            // arPose is non-null here by the test above.
            rawOrientation = arPose!!.orientation
            rawPosition = if (currentMode.tracksPosition) arPose.position else Vector3.ZERO
            sampleTime = arPose.timestampNanos
            val imu = fusion
            if (imu != null && imuOrientation != null) {
                // ARCore-versus-IMU angle, relative to the first pair of this mode.
                val difference = rawOrientation.multiply(imuOrientation.conjugate()).normalized()
                val window = imu.driftWindow
                // The first offset of this mode becomes the reference, so only later change counts
                // as drift.
                val reference = window.reference ?: difference.also { window.reference = it }
                val relative = reference.conjugate().multiply(difference).normalized()
                // Angle of the change from its w part, |w| taking the shorter of q and -q and min
                // keeping acos's input at most 1; w 0.9962 gives 2 × acos(0.9962), about 10
                // degrees.
                val degrees = Math.toDegrees(2.0 * Math.acos(Math.min(1.0, Math.abs(relative.w))))
                // Stamped with this step's elapsedRealtimeNanos.
                window.add(now, degrees)
            }
        } else if (imuOrientation != null) {
            rawOrientation = imuOrientation
            rawPosition = Vector3.ZERO
            sampleTime = now
        } else {
            // Without either source no pose is produced and no output is counted.
            return
        }
        // The same sample again: nothing new, so pose, counters and rate stay as they are.
        if (sampleTime == lastPoseAt) return
        // Checked before the origin is read: switching between ARCore and IMU, or ARCore with an
        // anchor newer than the origin's, clears the origin so this sample becomes the new one.
        if (useArCore != lastFromArCore || useArCore && epoch != originEpoch) {
            // ARCore and the motion sensor have different world frames, and a newly laid anchor's poses are in its
            // own: a change of source or of anchor sets a new origin.
            lastFromArCore = useArCore
            resetOrigin()
        }
        var origin = originAnchor
        if (origin == null) {
            // The origin is this sample, so the first output after it is the identity at position
            // zero, before any heading seed.
            origin = TrackingPose(rawPosition, rawOrientation, sampleTime, TrackingState2.TRACKING, null)
            originAnchor = origin
            originEpoch = epoch
            originLockedState.value = true
            // The translation ramp counts from here.
            rampStartNanos = now
        }
        // Orientation and position relative to the origin, turned into the origin's frame.
        val inverse = origin.orientation.conjugate()
        // The inverse origin times the raw orientation, so an unchanged orientation gives the
        // identity.
        var relative = inverse.multiply(rawOrientation).normalized()
        val seed = headingSeed
        if (seed != null) {
            // The seed heading goes in front, so output starts at the carried heading instead of
            // the identity.
            relative = seed.heading.multiply(relative).normalized()
        }
        // The offset from the origin, turned by the inverse origin orientation into the origin's
        // axes.
        var position = inverse.rotate(rawPosition.subtract(origin.position))
        if (seed != null) {
            position = position.add(seed.position)
        }
        val currentGuards = guards
        val previous = translationSmoother.last
        val lastRaw = lastGuardPosition
        // The raw position is stored before the guard may replace it, so each step is measured
        // between raw positions, even after a rejected frame.
        lastGuardPosition = position
        // Needs both an earlier smoothed and an earlier raw position, so the first pose after a
        // reset is never rejected.
        if (currentGuards.position && previous != null && lastRaw != null) {
            // A jump of more than 0.5 m between two frames is a tracking glitch: the last position is kept.
            val step = position.subtract(lastRaw)
            // From raw (0,0,0) to (0.6,0,0) the step is 0.6 m, so the last smoothed position is
            // output again; a 0.3 m step passes.
            if (Math.sqrt(step.x * step.x + step.y * step.y + step.z * step.z) > 0.5) position = previous
        }
        if (currentGuards.translationRamp) {
            // Position fades in over the first half second after an origin.
            val ramp = Math.min(1.0, (now - rampStartNanos) / 500_000_000.0)
            position = position.scale(ramp)
        }
        val orientation = rotationSmoother.smooth(relative, 0.5)
        // With position off, the output position is zero and the translation smoother keeps its
        // last value.
        val smoothedPosition = if (tracksPosition) translationSmoother.smooth(position, 0.5) else Vector3.ZERO
        // Output poses carry the step time, not the sample time.
        poseState.value = TrackingPose(smoothedPosition, orientation, now, TrackingState2.TRACKING, null)
        // Only ARCore poses are kept for a mode switch.
        if (useArCore) lastArPose = poseState.value
        lastPoseAt = sampleTime
        // Time from sample to output, never below zero.
        latencyNanos = Math.max(0L, now - sampleTime)
        frames++
        if (rateWindowStart == 0L) rateWindowStart = now
        val window = now - rateWindowStart
        // Rate over windows of at least one second: 60 poses in 1.0 s give 60 Hz; the first window
        // opens at the first pose.
        if (window >= 1_000_000_000L) {
            rateHz = frames * 1e9 / window
            frames = 0L
            rateWindowStart = now
        }
    }

    /** Forces the motion sensor (ARCore paused) or lets the mode decide again. */
    fun setImuOnly(value: Boolean) {
        // Only a real change recentres, so repeating the same value keeps the origin.
        if (imuOnly != value) {
            imuOnly = value
            // The source changes, so the next pose sets a new origin.
            recentre()
        }
    }

    /** The next pose becomes the origin, and ARCore lays its anchor again at the camera's next pose. */
    fun recentre() {
        arCoreSupport.anchorReady.set(true)
        resetOrigin()
    }

    private fun resetOrigin() {
        originAnchor = null
        // Stays false until step takes the next origin.
        originLockedState.value = false
        // Clearing the guard's raw position and both smoothers keeps the first pose after a reset
        // from being compared with, or blended into, poses of the old origin.
        lastGuardPosition = null
        rotationSmoother.reset()
        translationSmoother.reset()
    }

    fun updateGuards(guards: TranslationGuards) {
        // Read once per step, so new guards apply from the next step.
        this.guards = guards
    }

    fun imuFusion(): ImuFusion? = fusion

    /** ARCore's configuration for the mode: whether ARCore also samples the motion sensors (full ARCore + IMU). */
    fun arCoreConfig(): Boolean = mode == PoseMode.RECOMMENDED && motionSource != null


    /**
     * ARCore's latest frame, on the collecting thread: its camera pose becomes the pose the worker reads (the
     * first tracking pose also ends the calibration and makes tracking ready), and its timing is counted.
     */
    private fun acceptFrame(frame: AnchorTrackingFrame) {
        val camera = frame.cameraPose
        // While the camera tracks and an anchor is laid, its pose relative to the anchor (which ARCore keeps in place
        // as it refines its map); a frame whose anchor does not track or is laid again keeps the last pose. The world
        // pose otherwise.
        val anchored = camera.state == TrackingState2.TRACKING && frame.anchorWorldPose != null
        // Before any earlier pose exists, a frame without an anchor-relative pose falls back to
        // the camera's world pose.
        val arPose = if (anchored) frame.anchorRelativePose ?: arFramePose ?: camera else camera
        arFramePose = arPose
        // An anchor-relative pose of age zero marks a newly laid anchor; the count moves only
        // after arFramePose is written.
        if (frame.anchorRelativePose != null && frame.anchorAgeNanos == 0L) anchorEpoch++
        if (arPose.state == TrackingState2.TRACKING) {
            if (!arCoreCalibrated) {
                arCoreCalibrated = true
                // The published flag is true only if the mode at that moment uses ARCore.
                arCoreCalibratedState.value = mode.usesArCore
            }
            readyFlow.value = true
        }
        val timestamp = camera.timestampNanos
        val previous = lastFrameNanos
        if (previous != Long.MIN_VALUE) {
            // Previous 1_000_000_000 and this 1_033_333_333 give 33.33 ms; an equal or earlier
            // timestamp is only counted, not measured.
            if (timestamp <= previous) {
                nonMonotonicTimestamps++
            } else {
                val delta = (timestamp - previous) / 1e6
                frameDeltaMs = delta
                if (delta > maximumFrameDeltaMs) maximumFrameDeltaMs = delta
            }
        }
        // Stored even when it went backwards, so the next delta is measured from it.
        lastFrameNanos = timestamp
        if (verboseLogging) {
            Log.d("PoseTracker", "frame ${frame.producerSequence}: ${arPose.state} anchor=${frame.anchorTrackingState} t=$timestamp")
        }
    }

    /** The frame's part of the published statistics: ARCore's poses, the anchor, frame timing and the output. */
    private fun publishFrameStats(frame: AnchorTrackingFrame) {
        // The drift measurement is fed before the statistics are merged.
        measureDrift(frame)
        val raw = frame.cameraPose
        // A sensor orientation of 90 is passed when the camera info has none.
        val imu = primaryTracker?.update(
            false, mode.name, raw.timestampNanos, displayRotation, arCoreSupport.cameraInfoState.value.sensorOrientation ?: 90,
            raw.state, raw.orientation, raw.position, raw.orientation, null,
        )?.diagnostics
        val origin = originAnchor
        val output = poseState.value
        // Merged through update like the half-second coroutine's write, so the fields each writer
        // sets are not lost to the other.
        statsFlow.update { stats ->
            TrackingDiagnostics.copy(
                stats, null, null, frame.cameraWorldPose, null, origin, output, null, null, frame.cameraWorldPose, frame.anchorWorldPose, frame.anchorRelativePose, null, frame.anchorTrackingState, frame.anchorAgeNanos?.let { it / 1_000_000L }, false, null, frame.cameraPose.timestampNanos, frameDeltaMs, maximumFrameDeltaMs, nonMonotonicTimestamps, 0, null, output, null, null, null, origin != null, arRateHz, 0.0, 0L, null, 0, null, false, mode, null, 0.0, 0.0, 0.0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0, null, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0L, 0.0, false, 0.0, null, null, null, null, null, null, null, null, null, 0.0, 0.0, 0.0, false, null, false, 0L, 0.0, 0.0, false, null, null, null, null, null, null, null, imu, -206518069, -9, 16777215,
                )
        }
    }

    /**
     * The frame's pose variants (ARCore's raw pose, the anchor-relative pose, the motion split over the sensors' samples
     * since the last frame, the guarded raw pose) go to the drift measurement in progress, whose live snapshot is
     * published at most four times a second; a measurement asked for before the first frame starts here.
     */
    private fun measureDrift(frame: AnchorTrackingFrame) {
        val raw = frame.cameraPose
        val to = raw.timestampNanos
        // The sensors' window runs from the previous frame to this one; on the first frame, or
        // when time did not advance, it is the 33_333_333 ns before this frame.
        val from = if (lastSplitNanos == Long.MIN_VALUE || lastSplitNanos >= to) to - 33_333_333L else lastSplitNanos
        lastSplitNanos = to
        val signals = motionSensors?.frameInput(from, to) ?: app.sensors.FrameInput.DEFAULT
        // The pivot-compensated pose is not built here; the pose itself stands for it.
        val split = motionSplit.track(raw, signals, frame.cameraWorldPose, raw)
        val guarded = stabilizer.update(raw, split, signals)
        val diagnosticFrame = DiagnosticFrame(
            raw, frame.anchorRelativePose, null, split, mode,
            motionSensors?.summary ?: MotionSensorInventory(), guarded,
        )
        lastDiagnosticFrame = diagnosticFrame
        // The lock orders this with start, stop and reset, so a measurement is not replaced while
        // a frame is fed to it.
        synchronized(scheduler) {
            val now = (clock.invoke() as Number).toLong()
            // A start asked for before any frame begins from this frame, which is not also fed to
            // it as an update.
            if (driftRequested) {
                driftRequested = false
                scheduler.pending = TrackingStats(diagnosticFrame, now, Instant.now())
                return
            }
            val stats = scheduler.pending ?: return
            // Null means nothing to publish for this frame.
            val snapshot = stats.onPoseUpdate(raw, frame.anchorRelativePose, null, split, mode, now, guarded) ?: return
            frameInfoState.value = FrameInfo(true, RunningState(snapshot))
        }
    }

    /**
     * Starts a drift measurement from the latest frame (or the next one, before the first); the motion sensors are
     * sampled while it runs. False when one runs already.
     */
    fun startDriftMeasurement(): Boolean {
        synchronized(scheduler) {
            // One measurement at a time, counting one asked for but not yet begun.
            if (scheduler.pending != null || driftRequested) return false
            val frame = lastDiagnosticFrame
            if (frame == null) {
                driftRequested = true
            } else {
                scheduler.pending = TrackingStats(frame, (clock.invoke() as Number).toLong(), Instant.now())
            }
        }
        // Sensors and the published state are set outside the lock.
        motionSensors?.start()
        // Running, with no snapshot until the first update.
        frameInfoState.value = FrameInfo(true, null)
        return true
    }

    /** Ends the measurement in progress; its result is published (CompleteState). */
    fun stopDriftMeasurement() {
        val stats: TrackingStats?
        synchronized(scheduler) {
            // Taken and cleared under the lock, so a frame arriving now finds no measurement.
            stats = scheduler.pending
            scheduler.pending = null
            driftRequested = false
        }
        motionSensors?.stop()
        // With no measurement the result is null, so FrameInfo shows stopped with nothing.
        val result = stats?.snapshot((clock.invoke() as Number).toLong(), Instant.now())
        frameInfoState.value = FrameInfo(false, result?.let { CompleteState(it) })
    }

    /** A running measurement starts over from the latest frame; a finished one's result is cleared. */
    fun resetDriftMeasurement() {
        synchronized(scheduler) {
            val frame = lastDiagnosticFrame
            // A running measurement restarts only when there is a frame to start from; one asked
            // for before the first frame stays requested.
            if (scheduler.pending != null && frame != null) {
                scheduler.pending = TrackingStats(frame, (clock.invoke() as Number).toLong(), Instant.now())
            }
            // Shown as running while a measurement or a request exists, always with no snapshot.
            frameInfoState.value = FrameInfo(scheduler.pending != null || driftRequested, null)
        }
    }

    /** ARCore stopped tracking: the motion trackers, the sync state and the pending snapshot are reset. */
    fun onTrackingStopped() {
        // Launches DiagnosticsContinuation with kind 3 in scope and returns without waiting for
        // it.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = DiagnosticsContinuation(this, null, 3) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /**
         * The per-frame step: feeds ARCore's frame into the tracker. From the frame collector (offloaded false)
         * the pose is taken at once and the frame's statistics are built on a background thread, one frame at a
         * time (a frame arriving meanwhile is not published); offloaded true is that background step.
         */
        @JvmStatic
        fun processFrame(tracker: FrameStatsTracker, frame: AnchorTrackingFrame, offloaded: Boolean) {
            if (offloaded) {
                tracker.publishFrameStats(frame)
                return
            }
            // Every frame updates the worker's input first, even one whose statistics are dropped.
            tracker.acceptFrame(frame)
            // compareAndSet sets the flag only when it is clear, so while it stays set no further
            // statistics job is launched.
            if (tracker.processing.compareAndSet(false, true)) {
                @Suppress("UNCHECKED_CAST")
                tracker.scope.launch(
                    Dispatchers.Default,
                    block = androidx.lifecycle.p_2(tracker, frame, null, 5) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}
