/*
 * Drives an ARCore session for camera tracking: it checks ARCore availability, creates and
 * configures one Session on request, pauses and resumes it with the host lifecycle and a
 * GLSurfaceView, and publishes status, device and camera details and anchor poses through state
 * flows. Availability results come back through setAvailability, which can replay a requestSession
 * call that was stashed while the check was still pending. The lifecycle calls onPauseSupport,
 * onResumeSupport, requestSession and stopSession share atomic flags, so the session runs only
 * while it is created, visible and not suspended. Tracking-state changes feed loss statistics
 * guarded by statsLock. recreateStaleAnchor re-anchors at the last tracked pose.
 */
package camera.arcore

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import androidx.core.content.ContextCompat
import com.google.ar.core.Anchor
import com.google.ar.core.ArCoreApk
import com.google.ar.core.ArCoreApk.InstallStatus
import com.google.ar.core.CameraConfigFilter
import com.google.ar.core.Config
import com.google.ar.core.Pose
import com.google.ar.core.Session
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableException
import app.diagnostics2.EventLog as DiagnosticHistory
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import motion.FrameInput
import motion.MotionSamples
import tracking.pose.AnchorTrackingFrame
import tracking.pose.AvailabilityState
import tracking.pose.CaptureSource
import tracking.pose.Quaternion
import tracking.pose.RuntimeInfo
import tracking.pose.TrackingPose
import tracking.pose.TrackingState2
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class ArCoreSupport(appContext: Application) : CaptureSource {
  private val appContext: Context = appContext
  @JvmField val anchorFlow = MutableStateFlow<AnchorTrackingFrame?>(null)
  @JvmField val anchorPoseFlow = MutableStateFlow<TrackingPose?>(null)
  val anchorPoseState: StateFlow<TrackingPose?> = anchorPoseFlow.asStateFlow()
  /**
   * Built during construction from the Build fields and arCoreVersionInfo. This works only because
   * appContext is assigned on the line above, since property initializers run in declaration
   * order.
   */
  @JvmField val cameraInfoFlow = arCoreVersionInfo().let { (arCoreVersion, arCoreVersionCode) ->
    MutableStateFlow(
      RuntimeInfo(
        manufacturer = Build.MANUFACTURER,
        model = Build.MODEL,
        androidSdk = "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
        fingerprint = Build.FINGERPRINT,
        abis = Build.SUPPORTED_ABIS.joinToString(),
        arCoreVersion = arCoreVersion,
        arCoreVersionCode = arCoreVersionCode
      )
    )
  }
  val cameraInfoState: StateFlow<RuntimeInfo> = cameraInfoFlow.asStateFlow()
  @JvmField val statusFlow = MutableStateFlow(TrackingState2.STOPPED)
  val status: StateFlow<TrackingState2> = statusFlow.asStateFlow()

  val motionSamples = MotionSamples(appContext)
  private val availabilityFlow = MutableStateFlow(AvailabilityState.CHECKING)
  @JvmField val mainHandler = Handler(Looper.getMainLooper())
  val availability: StateFlow<AvailabilityState> = availabilityFlow.asStateFlow()
  /**
   * sessionCreated, appVisible, sessionRunning and suspended together gate resumeSession: it
   * proceeds only when the first two are true and the last two are false.
   */
  @JvmField val sessionCreated = AtomicBoolean(false)
  private val appVisible = AtomicBoolean(false)
  @JvmField val sessionRunning = AtomicBoolean(false)
  @JvmField val suspended = AtomicBoolean(false)
  @JvmField val anchorReady = AtomicBoolean(false)
  @JvmField val anchorRequest = AtomicReference<TrackingPose?>(null)
  private val sensorEnabled = AtomicBoolean(false)
  /**
   * Lock for lostCount, failureCounts, lostMillis and lostMaxMillis as onTrackingStateChanged
   * writes them. failureCounts keys are TrackingFailureReason names, kept in first-seen order.
   */
  @JvmField val statsLock = Any()
  @JvmField val failureCounts = LinkedHashMap<String, Int>()
  @JvmField val sensorActive = AtomicBoolean(false)

  @JvmField var anchor: Anchor? = null
  @JvmField var anchorCreatedNanos: Long? = null
  /**
   * Nanosecond time at which the current anchor was first seen not tracking. It is null while the
   * anchor tracks and after a recreation.
   */
  @JvmField var staleSince: Long? = null
  @Volatile
  @JvmField var anchorRecreations = 0L

  /**
   * Pose of the anchor at the last check where it was tracking; recreateStaleAnchor places a
   * replacement anchor here.
   */
  @JvmField var lastPose: Pose? = null
  private var trackingState: TrackingState? = null
  private var trackingStartNanos = 0L
  @JvmField var lostCount = 0
  @JvmField var lostMillis = 0L
  @JvmField var lostMaxMillis = 0L
  private var lastLogNanos = 0L
  /**
   * Set once ARCore reports INSTALL_REQUESTED, so later requestInstall calls pass false and do not
   * prompt again.
   */
  private var installRequested = false
  @Volatile
  private var activityRef: WeakReference<Activity>? = null
  @JvmField var session: Session? = null
  @JvmField var glView: GLSurfaceView? = null
  @Volatile
  @JvmField var cameraTextureName = 0

  @Volatile
  private var cameraRotation = 0

  @JvmField var displayRotation = Surface.ROTATION_90
  @JvmField var viewportWidth = 0
  @JvmField var viewportHeight = 0

  private var lastRotation = Surface.ROTATION_90

  /**
   * Runs after every property above is initialized, so the availability callback can use the flows
   * and mainHandler.
   */
  init {
    checkArCoreAvailability()
  }

  fun checkArCoreAvailability() {
    try {
      // On success the result arrives later through the listener. A synchronous failure marks
      // availability UNKNOWN, which onResumeSupport uses to retry.
      ArCoreApk.getInstance().checkAvailabilityAsync(appContext, AvailabilityListener(this))
    } catch (e: Exception) {
      Log.w(TAG, "ARCore availability check failed", e)
      setAvailability(AvailabilityState.UNKNOWN)
    }
  }

  /**
   * Drops the anchor and all pose state without touching the ARCore session itself. anchorFlow is
   * left alone here, so stopSession clears it separately.
   */
  fun resetSession() {
    anchorReady.set(false)
    anchorRequest.set(null)
    anchor?.detach()
    anchor = null
    anchorCreatedNanos = null
    lastPose = null
    staleSince = null
    sensorActive.set(false)
    anchorPoseFlow.value = null
  }

  // Samples older than one second before the window are dropped.
  fun motionStats(from: Long, to: Long): FrameInput {
    val samples = motionSamples
    synchronized(samples) {
      // Example: from = 5_000_000_000 gives a cutoff of 4_000_000_000, so one second of history
      // before the window is kept, while the filters below use only the range (from, to].
      val cutoff = from - 1_000_000_000L
      MotionSamples.trimBefore(samples.gyroscopeSamples, cutoff)
      MotionSamples.trimBefore(samples.accelerometerSamples, cutoff)
      MotionSamples.trimBefore(samples.rotationSamples, cutoff)
      // The window is open at from and closed at to, so two consecutive windows that share a
      // boundary never count the same sample twice.
      val gyroscope = samples.gyroscopeSamples.filter { it.timestamp > from && it.timestamp <= to }
      val accelerometer = samples.accelerometerSamples.filter { it.timestamp > from && it.timestamp <= to }
      val rotation = samples.rotationSamples.filter { it.timestamp > from && it.timestamp <= to }
      // Negative spans clamp to zero; from = 2_000_000_000 and to = 2_500_000_000 give 0.5
      // seconds.
      val seconds = (to - from).coerceAtLeast(0L) / 1e9
      val gyroscopeStats = MotionSamples.summarize(gyroscope)
      val accelerometerStats = MotionSamples.summarize(accelerometer)
      val rotationStats = MotionSamples.summarize(rotation)
      return FrameInput(
        gyroscopeStats.mean,
        gyroscopeStats.rms,
        gyroscopeStats.peak,
        gyroscopeStats.variance,
        MotionSamples.driftOf(gyroscope),
        MotionSamples.jitterOf(gyroscope),
        gyroscope.size,
        accelerometerStats.rms,
        MotionSamples.jitterOf(accelerometer),
        rotationStats.rms,
        rotationStats.peak,
        MotionSamples.jitterOf(rotation),
        seconds
      )
    }
  }

    fun setAvailability(value: AvailabilityState) {
        if (!availabilityFlow.value.isUsable()) return
        availabilityFlow.value = value
        when (value) {
            // While the check is still pending, it is polled again after 200 ms through the main
            // handler.
            AvailabilityState.CHECKING -> mainHandler.postDelayed(
                { checkArCoreAvailability() },
                200
            )
            else -> {
                // An activity left by a requestSession call made during CHECKING is taken once
                // here. It is replayed on the main thread only when the new value is usable.
                val activity = activityRef?.get()
                activityRef = null
                if (activity == null || !value.isUsable()) Unit else mainHandler.post {
                    requestSession(activity)
                }
            }
        }
        if (value.isUsable()) return
        runCatching {
            // The first back-facing lens wins. Any failure while reading camera characteristics is
            // swallowed and leaves sensorOrientation unchanged.
            val manager = appContext.getSystemService("camera") as CameraManager
            manager.cameraIdList.asSequence()
                .map(manager::getCameraCharacteristics)
                .firstOrNull {
                    it.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
                }
                ?.get(CameraCharacteristics.SENSOR_ORIENTATION)
        }.getOrNull()?.let { orientation ->
            cameraInfoFlow.value = cameraInfoFlow.value.copy(sensorOrientation = orientation)
        }
    }

  private fun arCoreVersionInfo(): Pair<String, Long> {
    val packageInfo = runCatching {
      appContext.packageManager.getPackageInfo("com.google.ar.core", 0)
    }.getOrNull()
    // On API 28 and above the long version code is read, and below it the deprecated int code.
    // Without the package the pair is ("not installed", 0).
    return (packageInfo?.versionName ?: "not installed") to if (packageInfo != null && Build.VERSION.SDK_INT >= 28) {
      packageInfo.longVersionCode
    } else {
      @Suppress("DEPRECATION")
      packageInfo?.versionCode?.toLong() ?: 0L
    }
  }

  fun onPauseSupport() {
    appVisible.set(false)
    motionSamples.stop()
    pauseSession()
    // PAUSED is published only if a session was created; otherwise the status stays as it was.
    if (sessionCreated.get()) statusFlow.value = TrackingState2.PAUSED
  }

  fun onResumeSupport() {
    appVisible.set(true)
    // UNKNOWN means the earlier check threw, so resuming retries it.
    if (availabilityFlow.value == AvailabilityState.UNKNOWN) checkArCoreAvailability()
    if (sessionCreated.get() && sensorEnabled.get()) motionSamples.start()
    resumeSession()
  }

  @Synchronized
  fun pauseSession() {
    // getAndSet makes repeated pauses no-ops. The flag is cleared before pausing, so a pause that
    // throws still leaves it false.
    if (!sessionRunning.getAndSet(false)) return
    glView?.run {
      renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
      onPause()
    }
    try {
      session?.pause()
    } catch (_: Exception) {
      statusFlow.value = TrackingState2.ERROR
    }
  }

  @Synchronized
  fun resumeSession() {
        // This method and pauseSession both synchronize on this instance, so these checks and the
        // flag change below cannot interleave with a pause.
        if (!(sessionCreated.get() && appVisible.get()) || sessionRunning.get() || suspended.get()) return
        try {
      val sdk = session ?: return
      sdk.resume()
      glView?.run {
        onResume()
        renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
      }
      // Set only after resume succeeded, so after an exception a later call tries again.
      sessionRunning.set(true)
    } catch (_: Exception) {
      statusFlow.value = TrackingState2.ERROR
    }
  }

  fun setSensorEnabled(enabled: Boolean) {
    sensorEnabled.set(enabled)
    val sensor = motionSamples
    // Sampling runs only with a created session and a visible app; any other combination stops it.
    if (enabled && sessionCreated.get() && appVisible.get()) sensor.start() else sensor.stop()
  }

  fun requestSession(activity: Activity) {
    when (availabilityFlow.value) {
      AvailabilityState.UNSUPPORTED, AvailabilityState.UNAVAILABLE -> return
      AvailabilityState.CHECKING -> {
        // The activity is held weakly until setAvailability delivers the result and posts this
        // call again.
        activityRef = WeakReference(activity)
        return
      }

      else -> Unit
    }
    activityRef = null
    // Without the camera permission the request ends with ERROR and no session is created.
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      statusFlow.value = TrackingState2.ERROR
      return
    }
    try {
      // The second argument is true only on the first attempt. After INSTALL_REQUESTED this
      // returns, and a later call continues once the result is INSTALLED.
      when (ArCoreApk.getInstance().requestInstall(activity, !installRequested)) {
        InstallStatus.INSTALL_REQUESTED -> {
          installRequested = true
          statusFlow.value = TrackingState2.INITIALIZING
          return
        }

        InstallStatus.INSTALLED -> Unit
      }
      // An existing session is reused, so calling stopSession and then requestSession skips
      // creation and configuration.
      if (session == null) {
        val newSession = Session(appContext)
        selectCameraConfig(newSession)
        val config = Config(newSession)
        config.updateMode = Config.UpdateMode.BLOCKING
        config.focusMode = Config.FocusMode.AUTO
        config.planeFindingMode = Config.PlaneFindingMode.DISABLED
        config.lightEstimationMode = Config.LightEstimationMode.DISABLED
        newSession.configure(config)
        // A texture name of 0 counts as not yet known, and nothing is passed to the session.
        if (cameraTextureName != 0) newSession.setCameraTextureName(cameraTextureName)
        updateSessionInfo(newSession, config)
        session = newSession
      }
      // A session that starts lays its anchor at the camera's first tracking pose.
      if (!sessionCreated.getAndSet(true)) anchorReady.set(true)
      if (sensorEnabled.get()) motionSamples.start()
      statusFlow.value = TrackingState2.INITIALIZING
      resumeSession()
    } catch (_: UnavailableDeviceNotCompatibleException) {
      sessionCreated.set(false)
      anchorFlow.value = null
      setAvailability(AvailabilityState.UNSUPPORTED)
      statusFlow.value = TrackingState2.STOPPED
    } catch (e: UnavailableException) {
      Log.w(TAG, "ARCore unavailable: ${e::class.java.simpleName}")
      sessionCreated.set(false)
      anchorFlow.value = null
      setAvailability(AvailabilityState.UNAVAILABLE)
      statusFlow.value = TrackingState2.STOPPED
    } catch (_: Exception) {
      sessionCreated.set(false)
      statusFlow.value = TrackingState2.ERROR
      anchorFlow.value = null
    }
  }

  fun stopSession() {
    activityRef = null
    // suspended is cleared so a later request can resume. sessionCreated goes false before
    // pauseSession, and the session object itself is kept for reuse.
    suspended.set(false)
    sessionCreated.set(false)
    motionSamples.stop()
    resetSession()
    pauseSession()
    anchorFlow.value = null
    anchorPoseFlow.value = null
    statusFlow.value = TrackingState2.STOPPED
  }

  // Keeps the current camera setup but switches to its smallest texture size.
  private fun selectCameraConfig(sdk: Session) {
    runCatching {
      val current = sdk.cameraConfig
      // Candidates must match the current config in every listed field, so only the texture size
      // may differ.
      val smallest = sdk.getSupportedCameraConfigs(CameraConfigFilter(sdk))
        .filter {
          it.cameraId == current.cameraId &&
            it.imageSize == current.imageSize &&
            it.fpsRange == current.fpsRange &&
            it.depthSensorUsage == current.depthSensorUsage &&
            it.stereoCameraUsage == current.stereoCameraUsage
        }
        .minByOrNull { it.textureSize.width.toLong() * it.textureSize.height }
        ?: return
      if (smallest.textureSize != current.textureSize) sdk.setCameraConfig(smallest)
    }.exceptionOrNull()?.let { e ->
      Log.w(TAG, "ARCore camera configuration kept: ${e.message}")
    }
  }

  private fun updateSessionInfo(sdk: Session, config: Config) {
    val camera = sdk.cameraConfig
    val cameraId = camera.cameraId
    val characteristics = runCatching {
      val manager = appContext.getSystemService("camera") as CameraManager
      manager.getCameraCharacteristics(cameraId)
    }.getOrNull()
    // Missing characteristics or an unlisted facing value give "UNKNOWN", and sensorOrientation
    // then becomes null.
    val facing = when (characteristics?.get(CameraCharacteristics.LENS_FACING)) {
      CameraCharacteristics.LENS_FACING_BACK -> "BACK"
      CameraCharacteristics.LENS_FACING_FRONT -> "FRONT"
      CameraCharacteristics.LENS_FACING_EXTERNAL -> "EXTERNAL"
      else -> "UNKNOWN"
    }
    cameraInfoFlow.value = cameraInfoFlow.value.copy(
      cameraId = cameraId,
      cameraFacing = facing,
      sensorOrientation = characteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION),
      fpsRange = camera.fpsRange.toString(),
      imageSize = "${camera.imageSize.width}x${camera.imageSize.height}",
      textureSize = "${camera.textureSize.width}x${camera.textureSize.height}",
      rotation = cameraRotation,
      configOptions = "update=${config.updateMode}, focus=${config.focusMode}, " +
        "plane=${config.planeFindingMode}, depth=${config.depthMode}, " +
        "instant=${config.instantPlacementMode}, light=${config.lightEstimationMode}"
    )
  }

  fun mapTrackingState(state: TrackingState?): TrackingState2 = when (state) {
    TrackingState.TRACKING -> TrackingState2.TRACKING
    TrackingState.PAUSED -> TrackingState2.PAUSED
    TrackingState.STOPPED -> TrackingState2.STOPPED
    // A null state, before any frame has reported one, maps to STOPPED.
    null -> TrackingState2.STOPPED
  }

  fun onTrackingStateChanged(
    state: TrackingState,
    reason: TrackingFailureReason,
    now: Long
  ) {
    val previous = trackingState
    if (state == previous) return
    // Duration of the state being left, in ms. For example, leaving PAUSED at 4_000_000_000 ns
    // after entering it at 2_000_000_000 ns gives 2000.
    val durationMillis = if (previous == null) 0L else (now - trackingStartNanos) / 1_000_000
    trackingState = state
    trackingStartNanos = now
    // The first reported state only sets the baseline; no statistics are recorded for it.
    if (previous == null) return
    // Leaving TRACKING counts a loss and its reason. The lost time is added only when TRACKING
    // returns.
    if (state != TrackingState.TRACKING && previous == TrackingState.TRACKING) {
      synchronized(statsLock) {
        lostCount += 1
        failureCounts[reason.name] = (failureCounts[reason.name] ?: 0) + 1
      }
      return
    }
    // A change between two non-tracking states only restarts the timer, so the measured loss
    // covers just the last non-tracking state.
    if (state != TrackingState.TRACKING) return
    synchronized(statsLock) {
      lostMillis += durationMillis
      lostMaxMillis = max(lostMaxMillis, durationMillis)
    }
    val elapsedSinceLog = now - lastLogNanos
    // Log long tracking losses, at most once every 30 s.
    if (durationMillis * 1_000_000 >= 1_500_000_000L && elapsedSinceLog >= 30_000_000_000L) {
      lastLogNanos = now
      DiagnosticHistory.log("ARCore lost for ${durationMillis} ms")
    }
  }

  fun recreateStaleAnchor(sdk: Session, now: Long): Boolean {
        // Returns true only when a new anchor replaced the old one. Without an anchor or a
        // recorded lastPose, nothing happens.
        val current = anchor ?: return false
        // While the anchor tracks, its pose is remembered and the stale timer is cleared.
        if (current.trackingState == TrackingState.TRACKING) {
            lastPose = current.pose
            staleSince = null
            return false
        }
        val pose = lastPose ?: return false
        val firstStale = staleSince ?: now.also {
            staleSince = it
        }
        val stopped = current.trackingState == TrackingState.STOPPED
        // PAUSED anchors get a 300 ms grace period and STOPPED ones are replaced at once. Example:
        // first stale at 1.00 s, a check at 1.20 s returns false and one at 1.35 s recreates.
        if (!stopped && now - firstStale < ANCHOR_STALE_GRACE_NANOS) {
            return false
        }
        current.detach()
        // The replacement sits at the last pose seen while tracking.
        anchor = sdk.createAnchor(pose)
        staleSince = null
        anchorRecreations += 1
        val reason = if (stopped) "stopped" else "paused"
        Log.w(ANCHOR_TAG, "Anchor $reason while the camera tracks: recreated (#$anchorRecreations)")
        return true
  }

  companion object {
    private const val TAG = "VelveVex/ArCoreSupport"
    private const val ANCHOR_TAG = "VelveVex/Anchor"
    private const val ANCHOR_STALE_GRACE_NANOS = 300_000_000L

    // Rotation about the z axis that matches the given display rotation.
    @JvmStatic
    fun rotationQuaternion(rotation: Int): Quaternion {
      // Examples: rotation 0 gives a half-angle of PI/4 and components (0, 0, 0.7071, 0.7071);
      // rotation 3 gives (0, 0, 1, 0); rotation 1 and any unknown value give (0, 0, 0, 1).
      val angle = when (rotation) {
        0 -> PI / 2
        1 -> 0.0
        2 -> -PI / 2
        3 -> PI
        else -> 0.0
      }
      val half = angle / 2
      return Quaternion(0.0, 0.0, sin(half), cos(half))
    }
  }

}
