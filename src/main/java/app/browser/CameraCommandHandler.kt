/*
 * Turns single-argument callbacks into changes on the view model held in R. The integer classId is
 * fixed at construction and picks one branch of g. That branch casts the argument to the type it
 * expects and returns e8.n_2.a, except the first branch, which returns a surface view. Many
 * branches edit the hub's CameraControlState through a read, copy and compareAndSet loop, then
 * call savePreferences and/or sendFloatSetting so that stored and sent values follow the new
 * state. Other branches parse pairing codes and start pairing on HubClient, switch the USB cable
 * path, pause tracking, edit translation guards or diagnostics, or create the GLSurfaceView for
 * ArCoreSupport once. The two-argument constructor derives the reference name and JVM signature
 * from the same classId, so one number decides both the metadata and the branch that runs.
 */
package app.browser

import android.app.Activity
import android.app.Application
import android.content.Context
import android.opengl.GLSurfaceView

import androidx.lifecycle.viewModelScope

import app.auth.KeyedRefreshJob
import app.auth.UpdateViewModel
import app.camera.capture.ConnectionRunnable
import app.diagnostics2.EventLog
import app.dispatch.ReplayRunnable
import app.hub2.HubClient
import app.hub2.Ipv4Addresses
import app.pairing.PairingConfig
import app.pairing.TrimFunction
import app.recorder.RecordingSuspendLambda
import app.session.TrackingViewModel
import app.usb.UsbHubBridge
import app.usb.UsbHubManager

import camera.CameraController as Camera2Client
import camera.CameraControlState
import camera.CameraEvent
import camera.SemanticsUpdater
import camera.arcore.ArCoreSupport
import camera.arcore.GlRenderer

import codec.PairingCodes

import java.util.concurrent.TimeUnit

import velvevex.state.CameraAction
import velvevex.state.CameraMode
import velvevex.state.PairingUiState

import selectors.IdentityKeySelector

import tracking.TrackingDiagnostics
import tracking.pose.ConfigRef
import tracking.pose.FrameStatsTracker
import tracking.pose.TranslationGuards

/**
 * Function-reference bodies shared by one class; [classId] selects which bound method is invoked.
 */
class CameraCommandHandler : s8.h_2, app.functions.Callback1, functions.Callback {
    /**
     * Set once in a constructor and never changed, so an instance always runs the same branch of
     * g. Values 0 to 28 have their own branch; any other value runs the final else branch.
     */
    @JvmField
    val classId: Int

    /**
     * Passes all seven superclass arguments through exactly as given and keeps only classId.
     * Unlike the two-argument constructor, it does not derive the name or signature from classId.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        extraFlags: Int,
        classId: Int
    ) : super(arity, receiver, owner, name, signature, flags, extraFlags) {
        this.classId = classId
    }

    /**
     * Builds a one-argument reference owned by TrackingViewModel, with its name and JVM signature
     * taken from the companion lookups. For example, classId 23 gives setMovementSpeed with
     * setMovementSpeed(F)V. An id outside 21 to 29 gets setAutomaticStandUp(Z)V.
     */
    constructor(classId: Int, receiver: Any?) : super(
        1,
        receiver,
        TrackingViewModel::class.java,
        referencedName(classId),
        referencedSignature(classId),
        0,
        0
    ) {
        this.classId = classId
    }

    /**
     * Runs for classId 23. Any Number is accepted and converted with toFloat, so an Int 1 becomes
     * 1.0f. The value from o4.b_2.v with bounds 0 and 1 is put into a copy of the state read in
     * the same pass. If another writer changed the state in between, compareAndSet fails and the
     * read and copy are repeated, so that writer's change is not overwritten.
     */
    private fun applyMovementSpeed(arg: Any?): Any? {
        val floatValue = (arg as Number).toFloat()
        val hub: Camera2Client = (R as TrackingViewModel).hub
        val state = hub.state
        do {
            val current = state.value
        } while (!state.compareAndSet(current,
                CameraControlState.copyWith(current as CameraControlState, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false,
                false, false, null, false, 0.0f, false, null, false, false, false, false, false, false, false, false,
                o4.b_2.v(floatValue, 0.0f, 1.0f), false, false, false, false, false, false, 0.0f, 0.0f, false, null,
                null, null, false, -268435457, 1023)))
        // Called only after compareAndSet has succeeded, never while the update is still being
        // retried.
        hub.savePreferences()
        return e8.n_2.a
    }

    /**
     * Runs for classId 24. It stores the Boolean argument in one copyWith position using the same
     * retry loop. A non-Boolean argument fails the cast before the state is read.
     */
    private fun applyJoystickRightInLandscape(arg: Any?): Any? {
        val booleanValue = arg as Boolean
        val hub: Camera2Client = (R as TrackingViewModel).hub
        val state = hub.state
        do {
            val current = state.value
            val snapshot = current as CameraControlState
        } while (!state.compareAndSet(current,
                CameraControlState.copyWith(snapshot, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false, false, false,
                null, false, 0.0f, false, null, false, false, false, false, false, false, false, false, 0.0f,
                booleanValue, false, false, false, false, false, 0.0f, 0.0f, false, null, null, null, false, -536870913,
                1023)))
        hub.savePreferences()
        return e8.n_2.a
    }

    /**
     * Runs for classId 26. Besides storing the flag, it fills a second position with
     * liquidGlassUserForced or the new value. Once liquidGlassUserForced is true, that position
     * stays true whatever comes in. While it is false, the position follows the argument.
     */
    private fun applyLiquidGlass(arg: Any?): Any? {
        val booleanValue = arg as Boolean
        val hub: Camera2Client = (R as TrackingViewModel).hub
        val state = hub.state
        do {
            val current = state.value
            val snapshot = current as CameraControlState
            // Computed inside the loop from the snapshot just read, so a retry uses the latest
            // liquidGlassUserForced rather than a stale one.
            val liquidGlassSeen = snapshot.liquidGlassUserForced || booleanValue
        } while (!state.compareAndSet(current,
                CameraControlState.copyWith(snapshot, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false, false, false,
                null, false, 0.0f, false, null, false, false, false, false, false, false, false, false, 0.0f, false,
                booleanValue, liquidGlassSeen, false, false, false, 0.0f, 0.0f, false, null, null, null, false, 1073741823, 1023)))
        hub.savePreferences()
        return e8.n_2.a
    }

    /**
     * Runs for classId 27. It follows the same pattern, with the Boolean in a later copyWith
     * position and different trailing integers.
     */
    private fun applyLiveView60Fps(arg: Any?): Any? {
        val booleanValue = arg as Boolean
        val hub: Camera2Client = (R as TrackingViewModel).hub
        val state = hub.state
        do {
            val current = state.value
            val snapshot = current as CameraControlState
        } while (!state.compareAndSet(current,
                CameraControlState.copyWith(snapshot, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false, false, false,
                null, false, 0.0f, false, null, false, false, false, false, false, false, false, false, 0.0f, false,
                false, false, booleanValue, false, false, 0.0f, 0.0f, false, null, null, null, false, -1, 1022)))
        hub.savePreferences()
        return e8.n_2.a
    }

    /**
     * Runs for classId 28. It uses the same pattern as the live view flag, writing the argument
     * one position further along.
     */
    private fun applyFrameGenerationFrames(arg: Any?): Any? {
        val booleanValue = arg as Boolean
        val hub: Camera2Client = (R as TrackingViewModel).hub
        val state = hub.state
        do {
            val current = state.value
            val snapshot = current as CameraControlState
        } while (!state.compareAndSet(current,
                CameraControlState.copyWith(snapshot, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false, false, false,
                null, false, 0.0f, false, null, false, false, false, false, false, false, false, false, 0.0f, false,
                false, false, false, booleanValue, false, 0.0f, 0.0f, false, null, null, null, false, -1, 1021)))
        hub.savePreferences()
        return e8.n_2.a
    }

    /**
     * Each branch casts arg to the type it needs: Context, String, Boolean, Number, ConfigRef,
     * CameraAction or CameraEvent. Another type therefore throws ClassCastException. Branches 0 to
     * 18 and 20 to 28 cast R to TrackingViewModel; branch 19 casts it to UpdateViewModel.
     */
    override fun g(arg: Any?): Any? {
        when (classId) {
            // Creates the GL view lazily and caches it on arCore.glView. Later calls return the
            // same view and GlRenderer instead of building a new GL context each time.
            0 -> {
                val context = arg as Context
                val viewModel = R as TrackingViewModel
                val arCore: ArCoreSupport = viewModel.arcoreSource
                var surfaceView = arCore.glView
                if (surfaceView == null) {
                    surfaceView = GLSurfaceView(context)
                    // Requests an OpenGL ES 2.0 context. GLSurfaceView requires this call to come
                    // before setRenderer.
                    surfaceView.setEGLContextClientVersion(2)
                    // Asks the view to keep its EGL context while paused, so GL resources need not
                    // be rebuilt on resume.
                    surfaceView.setPreserveEGLContextOnPause(true)
                    surfaceView.setRenderer(GlRenderer(arCore))
                    // 0 is GLSurfaceView.RENDERMODE_WHEN_DIRTY, so frames are drawn only when
                    // requestRender is called, not continuously. GLSurfaceView requires this call
                    // to come after setRenderer.
                    surfaceView.setRenderMode(0)
                    // Cached only after the full setup above, so a view found on a later call has
                    // already been configured.
                    arCore.glView = surfaceView
                }
                return surfaceView
            }
            1 -> {
                val text = arg as String
                val viewModel = R as TrackingViewModel
                // Hands a RecordingSuspendLambda, built from the view model and the text, to
                // c9.z_2.r together with viewModelScope. The branch itself returns right after
                // this call.
                c9.z_2.r(viewModel.viewModelScope, null, RecordingSuspendLambda(viewModel, text, null, 8), 3)
                return e8.n_2.a
            }
            // Accepts a bare code. If PairingCodes.decode returns null, the UI gets state 253 with
            // a hint about the 16-character format. Otherwise pairing starts with the decoded key
            // and no PairingConfig.
            2 -> {
                val code = arg as String
                val viewModel = R as TrackingViewModel
                val hubClient: HubClient = viewModel.hubClient
                val key = PairingCodes.decode(code)
                if (key == null) {
                    hubClient.reportPairingState(PairingUiState(253, "Enter the 16-character code shown on the PC.", null, null))
                } else {
                    hubClient.startPairing(key, null)
                }
                return e8.n_2.a
            }
            // Parses a full pairing link. Any failed check below returns null from the parse
            // block, which reports the not-a-pairing-code state. One bad field therefore rejects
            // the whole link rather than pairing with partial data.
            3 -> {
                val text = arg as String
                val viewModel = R as TrackingViewModel
                val hubClient: HubClient = viewModel.hubClient
                // The text passes through a9.h_2.g0 before the prefix test. The prefix length of
                // 16 used below is counted on that result.
                val trimmed = a9.h_2.g0(text).toString()
                val config: PairingConfig? = run parse@{
                    if (!a9.o_2.M(trimmed, "velvevex-pair:2?", true)) {
                        return@parse null
                    }
                    val params = HashMap<String, String>()
                    // Skips the 16-character prefix just matched. The rest is an &-separated
                    // query.
                    val query = trimmed.substring(16)
                    val parts = a9.h_2.c0(query, charArrayOf('&'), 0, 6).iterator()
                    while (parts.hasNext()) {
                        val part = parts.next() as String
                        val separator = a9.h_2.U(part, '=', 0, 6)
                        // Parts with no '=' or with an empty name (separator at 0) are ignored, as
                        // are names outside RESERVED_KEYS. The rules below therefore apply only to
                        // recognised keys.
                        if (separator > 0) {
                            val name = part.substring(0, separator)
                            if (PairingConfig.RESERVED_KEYS.contains(name)) {
                                val value = part.substring(separator + 1)
                                // A repeated key makes the whole code invalid.
                                if (params.put(name, value) != null) {
                                    return@parse null
                                }
                            }
                        }
                    }
                    // The key k is required and must pass PairingCodes.decode, the same check the
                    // bare-code branch applies.
                    val keyText = params["k"] ?: return@parse null
                    val keyBytes = PairingCodes.decode(keyText) ?: return@parse null
                    val hashHex = params["h"]
                    // The hash h is required and must be exactly 16 characters, which yields 8
                    // bytes below.
                    if (hashHex == null || hashHex.length != 16) {
                        return@parse null
                    }
                    var hashBytes: ByteArray? = null
                    if (hashHex.length % 2 == 0) {
                        val size = hashHex.length / 2
                        val bytes = ByteArray(size)
                        var valid = true
                        for (index in 0 until size) {
                            val offset = index * 2
                            // Character.digit returns -1 for a character that is not a hex digit,
                            // and that rejects the whole hash. Each pair forms one byte: "a3"
                            // gives high 10 and low 3, so (10 shl 4) or 3 is 163, stored as the
                            // signed byte -93.
                            val high = Character.digit(hashHex[offset], 16)
                            val low = Character.digit(hashHex[offset + 1], 16)
                            if (high < 0 || low < 0) {
                                valid = false
                                break
                            }
                            bytes[index] = (high shl 4 or low).toByte()
                        }
                        if (valid) {
                            hashBytes = bytes
                        }
                    }
                    if (hashBytes == null) {
                        return@parse null
                    }
                    val addressText = params["a"]
                    // The address value a is optional; when it is absent, an empty string is
                    // split. The comma-separated entries go through a9.q_2 with 2, then
                    // TrimFunction.TRIM, then z8.f_2 with a reference to
                    // Ipv4Addresses.isLocalLiteral, and then z8.b_2 with IdentityKeySelector.
                    val entries = a9.h_2.c0(addressText ?: "", charArrayOf(','), 0, 6)
                    val mapped = p8.i_2(a9.q_2(2, entries), TrimFunction.TRIM)
                    val limited: z8.g_2 =
                        if ((mapped as Any) is z8.c_2) (mapped as z8.c_2).take() else z8.m_2(mapped)
                    val localOnly = z8.f_2(limited, true, CameraCommandHandler2(1, Ipv4Addresses.INSTANCE,
                            Ipv4Addresses::class.java, "isLocalLiteral", "isLocalLiteral(Ljava/lang/String;)Z", 0, 0, 11))
                    val distinct = z8.b_2(z8.e_2(localOnly), IdentityKeySelector(0))
                    val addresses: List<String>
                    // Copies what remains into a list: emptyList for none, listOf for one, and an
                    // ArrayList only for two or more. Having no address does not stop the parse.
                    if (!distinct.hasNext()) {
                        addresses = emptyList()
                    } else {
                        val first = distinct.next() as String
                        if (!distinct.hasNext()) {
                            addresses = listOf(first)
                        } else {
                            val all = ArrayList<String>()
                            all.add(first)
                            while (distinct.hasNext()) {
                                all.add(distinct.next() as String)
                            }
                            addresses = all
                        }
                    }
                    // The port p is required. It must be one to five digits, so Integer.parseInt
                    // cannot overflow, and must then lie between 1 and 65535. For example, "443"
                    // passes; "0" and "70000" pass the digit check but fail the range; "-1" or an
                    // empty value fails the digit check.
                    val portText = params["p"] ?: return@parse null
                    var allDigits = false
                    if (portText.length > 0 && portText.length <= 5) {
                        allDigits = true
                        var index = 0
                        while (index < portText.length) {
                            if (!Character.isDigit(portText[index])) {
                                allDigits = false
                                break
                            }
                            index++
                        }
                    }
                    if (!allDigits) {
                        return@parse null
                    }
                    val port = Integer.parseInt(portText)
                    if (1 > port || port >= 65536) {
                        return@parse null
                    }
                    // Reached only when k, h and p have all passed. The address list may still be
                    // empty.
                    PairingConfig(keyBytes, hashBytes, addresses, port)
                }
                if (config == null) {
                    hubClient.reportPairingState(PairingUiState(253, "This is not a VelveVex Hub pairing code.", null, null))
                } else {
                    // Pairing receives the key from the link and also the whole parsed config.
                    hubClient.startPairing(config.key, config)
                }
                return e8.n_2.a
            }
            4 -> {
                val text = arg as String
                val viewModel = R as TrackingViewModel
                val hubClient: HubClient = viewModel.hubClient
                val executor = hubClient.ioExecutor
                if (!executor.isShutdown) {
                    // Runs a ConnectionRunnable for the text on the client's I/O executor. The
                    // call is skipped once the executor is shut down, so no work goes to an
                    // executor that no longer accepts it.
                    executor.execute(ConnectionRunnable(18, hubClient, text))
                }
                return e8.n_2.a
            }
            // Loads preferences, then saves the new cable choice in "velvevex_usb" (mode 0 is
            // Context.MODE_PRIVATE, and apply writes in the background). It then publishes the
            // choice through cableEnabled and logs it. All of this happens before start or close
            // runs.
            5 -> {
                val enabled = arg as Boolean
                val viewModel = R as TrackingViewModel
                val manager = UsbHubManager.instance
                val application = viewModel.getApplication<Application>()
                manager.loadPreferences(application)
                application.applicationContext.getSharedPreferences("velvevex_usb", 0).edit()
                    .putBoolean("use_usb_cable", enabled).apply()
                UsbHubManager.cableEnabled.value = enabled
                EventLog.log(if (enabled) "USB: cable on" else "USB: cable off, Wi-Fi only")
                if (enabled) {
                    manager.start(application)
                } else {
                    // Turning the cable off clears accessoryError and closes the active bridge if
                    // one exists. activeHub is read inside synchronized(manager), but close is
                    // called after the lock has been released.
                    UsbHubManager.accessoryError.value = false
                    val bridge: UsbHubBridge? = synchronized(manager) {
                        UsbHubManager.activeHub
                    }
                    bridge?.close()
                }
                return e8.n_2.a
            }
            // Does nothing when the pause state is unchanged. Pausing always stops the tracking
            // source. Resuming restarts it only while the view model is attached and resumed and
            // activityRef still yields an activity; otherwise only trackingPaused changes.
            6 -> {
                val paused = arg as Boolean
                val viewModel = R as TrackingViewModel
                if (viewModel.trackingPaused != paused) {
                    viewModel.trackingPaused = paused
                    if (paused) {
                        viewModel.stopTrackingSource()
                    } else if (viewModel.attached && viewModel.resumed) {
                        val reference = viewModel.activityRef
                        if (reference != null) {
                            val activity = reference.get() as Activity?
                            if (activity != null) {
                                viewModel.startTrackingSource(activity)
                            }
                        }
                    }
                }
                return e8.n_2.a
            }
            7 -> {
                val enabled = arg as Boolean
                val hubClient: HubClient = (R as TrackingViewModel).hubClient
                // The flag and the rescan setting change together under the hubClient lock, and
                // only when the flag actually changes. setRescan gets false when the client has
                // not started, or when no session is active and streaming is being turned off. For
                // example, a started client with no active session gets true when enabling and
                // false when disabling.
                synchronized(hubClient) {
                    if (hubClient.poseStreamOn != enabled) {
                        hubClient.poseStreamOn = enabled
                        hubClient.setRescan(if (!hubClient.Session.active && !enabled || !hubClient.started) false else true)
                    }
                }
                return e8.n_2.a
            }
            8 -> {
                val config = arg as ConfigRef
                (R as TrackingViewModel).setPoseMode(config)
                return e8.n_2.a
            }
            // Sets verboseLogging on the tracker and puts the same flag into statsFlow through
            // TrackingDiagnostics.copy, so observers of the stats see the change.
            9 -> {
                val enabled = arg as Boolean
                val tracker: FrameStatsTracker = (R as TrackingViewModel).frameStats()
                tracker.verboseLogging = enabled
                val diagnostics = tracker.statsFlow
                diagnostics.value = (
                        TrackingDiagnostics.copy(diagnostics.value as TrackingDiagnostics, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, enabled, null, null, null, 0.0, 0, 0, null, null, null, null,
                        null, false, 0.0, 0.0, 0L, null, 0, null, false, null, null, 0.0, 0.0, 0.0, null, 0.0, 0.0,
                        0.0, 0.0, 0.0, 0.0, 0.0, null, 0, null, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0L, 0.0, false,
                        0.0, null, null, null, null, null, null, null, null, null, 0.0, 0.0, 0.0, false, null,
                        false, 0L, 0.0, 0.0, false, null, null, null, null, null, null, null, null, -16385, -1,
                        33554431))
                return e8.n_2.a
            }
            // Each guard branch copies the current TranslationGuards with the Boolean argument in
            // one or two positions and passes the copy to setGuards.
            10 -> {
                val enabled = arg as Boolean
                val viewModel = R as TrackingViewModel
                viewModel.setGuards(TranslationGuards.copyWith(viewModel.guardSettings.value as TranslationGuards, enabled, false, false, false, false, 30))
                return e8.n_2.a
            }
            11 -> {
                val enabled = arg as Boolean
                val viewModel = R as TrackingViewModel
                // Writes the same value into the second and third positions, so both change
                // together.
                viewModel.setGuards(TranslationGuards.copyWith(viewModel.guardSettings.value as TranslationGuards, false, enabled, enabled, false, false, 25))
                return e8.n_2.a
            }
            12 -> {
                val enabled = arg as Boolean
                val viewModel = R as TrackingViewModel
                val guards = viewModel.guardSettings
                // The third position becomes true only when the argument is true and the current
                // accelerometer flag is true. Enabling while accelerometer is false still stores
                // false.
                viewModel.setGuards(TranslationGuards.copyWith(guards.value as TranslationGuards, false, false,
                        enabled && (guards.value as TranslationGuards).accelerometer, false, false, 27))
                return e8.n_2.a
            }
            13 -> {
                val enabled = arg as Boolean
                val viewModel = R as TrackingViewModel
                viewModel.setGuards(TranslationGuards.copyWith(viewModel.guardSettings.value as TranslationGuards, false, false, false, enabled, false, 23))
                return e8.n_2.a
            }
            14 -> {
                val enabled = arg as Boolean
                val viewModel = R as TrackingViewModel
                viewModel.setGuards(TranslationGuards.copyWith(viewModel.guardSettings.value as TranslationGuards, false, false, false, false, enabled, 15))
                return e8.n_2.a
            }
            15 -> {
                val action = arg as CameraAction
                val viewModel = R as TrackingViewModel
                // Dispatches on the action's ordinal. Ordinals 3, 4 and 5, and any above 11, fall
                // into the empty else and change nothing. For ordinals 0, 2, 6, 7, 8 and 9, the
                // old flag is read before the loop and the target is computed once. A
                // compareAndSet retry therefore writes the same target instead of flipping the
                // flag again.
                when (action.ordinal) {
                    // Depth of field. After the state is stored and saved, settings 19 and 18 are
                    // sent as 0. Setting 17 is then sent as 1 when turning on and 0 when turning
                    // off.
                    0 -> {
                        val hub: Camera2Client = viewModel.hub
                        val state = hub.state
                        val wasEnabled = (state.value as CameraControlState).depthOfFieldEnabled
                        val enabled = !wasEnabled
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current,
                                CameraControlState.copyWith(current as CameraControlState, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, enabled,
                                false, false, false, false, null, false, 0.0f, false, null, false, false, false, false,
                                false, false, false, false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f,
                                false, null, null, null, false, -3585, 1023)))
                        hub.savePreferences()
                        hub.sendFloatSetting(19, 0.0f)
                        hub.sendFloatSetting(18, 0.0f)
                        hub.sendFloatSetting(17, if (!wasEnabled) 1.0f else 0.0f)
                    }
                    1 -> {
                        val hub: Camera2Client = viewModel.hub
                        val snapshot = hub.state.value as CameraControlState
                        // Runs only when aimAvailable is true and aimPending is false. cachedFlag
                        // becomes the opposite of recording, and a fresh id is taken from
                        // incrementAndGet before the state update. Setting 22 is sent as 0 if
                        // already recording and 1 otherwise. ReplayRunnable then gets that id and
                        // is scheduled on hub.scheduler 2000 ms later.
                        if (!snapshot.aimPending && snapshot.aimAvailable) {
                            val recording = snapshot.recording
                            hub.cachedFlag = !recording
                            val requestId = hub.requestCounter.incrementAndGet()
                            val state = hub.state
                            do {
                                val current = state.value
                            } while (!state.compareAndSet(current,
                                    CameraControlState.copyWith(current as CameraControlState, null, null, 0.0f, false, false, false, 0.0f, 0.0f,
                                    0.0f, false, false, false, true, false, null, false, 0.0f, false, null, false,
                                    false, false, false, false, false, false, false, 0.0f, false, false, false,
                                    false, false, false, 0.0f, 0.0f, false, null, null, null, false, -40961, 1023)))
                            hub.sendFloatSetting(22, if (recording) 0.0f else 1.0f)
                            hub.scheduler.schedule(ReplayRunnable(requestId, 2, hub), 2000L, TimeUnit.MILLISECONDS)
                        }
                    }
                    2 -> {
                        val hub: Camera2Client = viewModel.hub
                        val state = hub.state
                        val wasEnabled = (state.value as CameraControlState).poseStabilizationEnabled
                        val enabled = !wasEnabled
                        // The strength from o4.b_2.v with bounds 0 and 1 is written back alongside
                        // the toggled flag. Setting 16 receives it when turning on and 0 when
                        // turning off. For example, if amount is 0.4, enabling sends 0.4 and
                        // disabling sends 0.
                        val amount = o4.b_2.v((state.value as CameraControlState).poseStabilizationStrength, 0.0f, 1.0f)
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current,
                                CameraControlState.copyWith(current as CameraControlState, null, null, 0.0f, false, false, false, 0.0f, 0.0f,
                                0.0f, false, false, false, false, false, null, enabled, amount, false, null, false,
                                false, false, false, false, false, false, false, 0.0f, false, false, false,
                                false, false, false, 0.0f, 0.0f, false, null, null, null, false, -196609, 1023)))
                        hub.savePreferences()
                        hub.sendFloatSetting(16, if (!wasEnabled) amount else 0.0f)
                    }
                    // Toggles steadycam in the state and sends setting 24 as 1 when turning on and
                    // 0 when turning off. This branch does not call savePreferences.
                    6 -> {
                        val hub: Camera2Client = viewModel.hub
                        val state = hub.state
                        val wasEnabled = (state.value as CameraControlState).steadycamEnabled
                        val enabled = !wasEnabled
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current,
                                CameraControlState.copyWith(current as CameraControlState, null, null, 0.0f, false, false, false,
                                0.0f, 0.0f, 0.0f, false, false, false, false, false, null, false,
                                0.0f, false, null, false, enabled, false, false, false, false, false,
                                false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f,
                                false, null, null, null, false, -2097153, 1023)))
                        hub.sendFloatSetting(24, if (wasEnabled) 0.0f else 1.0f)
                    }
                    7 -> {
                        val hub: Camera2Client = viewModel.hub
                        val state = hub.state
                        // Ignored unless droneAvailable is true. droneEnabled flips, and
                        // runEnabled is kept only when the drone was on, so turning the drone on
                        // always clears run. Trace: drone off and run on gives drone on, run off,
                        // and a sendFreecamBlend call. Drone on and run off gives drone off, run
                        // off, and no blend call. Settings flags and the freecam offset are resent
                        // in both cases.
                        if ((state.value as CameraControlState).droneAvailable) {
                            val wasVisible = (state.value as CameraControlState).droneEnabled
                            val visible = !wasVisible
                            // Showing the primary overlay hides the secondary one.
                            val hidesSecondary = !wasVisible && (state.value as CameraControlState).runEnabled
                            do {
                                val current = state.value
                                val snapshot = current as CameraControlState
                            } while (!state.compareAndSet(current,
                                    CameraControlState.copyWith(snapshot, null, null, 0.0f, false, false, false, 0.0f, 0.0f,
                                    0.0f, false, false, false, false, false, null, false, 0.0f, visible,
                                    null, snapshot.runEnabled && wasVisible, false, false, false, false, false, false, false,
                                    0.0f, false, false, false, false, false, false, 0.0f, 0.0f, false,
                                    null, null, null, false, -1310721, 1023)))
                            hub.savePreferences()
                            if (hidesSecondary) {
                                hub.sendFreecamBlend()
                            }
                            hub.sendSettingsFlags()
                            hub.resendFreecamOffset()
                        }
                    }
                    // Counterpart of the drone branch, without the availability check. runEnabled
                    // flips, and droneEnabled survives only when run was on. sendFreecamBlend
                    // always runs; preferences and settings flags are saved and sent only when
                    // turning run on also turned the drone off. For example, run off and drone on
                    // gives run on and drone off, with a save.
                    8 -> {
                        val hub: Camera2Client = viewModel.hub
                        val state = hub.state
                        val wasVisible = (state.value as CameraControlState).runEnabled
                        val visible = !wasVisible
                        // Showing the secondary overlay hides the primary one.
                        val hidesPrimary = !wasVisible && (state.value as CameraControlState).droneEnabled
                        do {
                            val current = state.value
                            val snapshot = current as CameraControlState
                        } while (!state.compareAndSet(current,
                                CameraControlState.copyWith(snapshot, null, null, 0.0f, false, false, false, 0.0f, 0.0f,
                                0.0f, false, false, false, false, false, null, false, 0.0f,
                                snapshot.droneEnabled && wasVisible, null, visible, false, false, false, false, false, false,
                                false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f,
                                false, null, null, null, false, -1310721, 1023)))
                        hub.sendFreecamBlend()
                        if (hidesPrimary) {
                            hub.savePreferences()
                            hub.sendSettingsFlags()
                        }
                        hub.resendFreecamOffset()
                    }
                    // Flips highSpeedModeEnabled, held here as mirrored. Setting 25 is sent as 1
                    // when turning on and 0 when turning off, without saving.
                    9 -> {
                        val hub: Camera2Client = viewModel.hub
                        val state = hub.state
                        val wasMirrored = (state.value as CameraControlState).highSpeedModeEnabled
                        val mirrored = !wasMirrored
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current,
                                CameraControlState.copyWith(current as CameraControlState, null, null, 0.0f, false, false, false,
                                0.0f, 0.0f, 0.0f, false, false, false, false, false, null, false,
                                0.0f, false, null, false, false, mirrored, false, false, false, false,
                                false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f,
                                false, null, null, null, false, -4194305, 1023)))
                        hub.sendFloatSetting(25, if (wasMirrored) 0.0f else 1.0f)
                    }
                    // The reticle and grid toggles negate the flag from each snapshot inside the
                    // loop, so a retry flips the latest value. Only the reticle change is saved;
                    // the grid change is neither saved nor sent.
                    10 -> {
                        val hub: Camera2Client = viewModel.hub
                        val state = hub.state
                        do {
                            val current = state.value
                            val snapshot = current as CameraControlState
                        } while (!state.compareAndSet(current,
                                CameraControlState.copyWith(snapshot, null, null, 0.0f, false, false, false, 0.0f, 0.0f,
                                0.0f, false, false, false, false, false, null, false, 0.0f, false,
                                null, false, false, false, !snapshot.reticleVisible, false, false, false, false, 0.0f,
                                false, false, false, false, false, false, 0.0f, 0.0f, false, null,
                                null, null, false, -8388609, 1023)))
                        hub.savePreferences()
                    }
                    11 -> {
                        val state = viewModel.hub.state
                        do {
                            val current = state.value
                            val snapshot = current as CameraControlState
                        } while (!state.compareAndSet(current,
                                CameraControlState.copyWith(snapshot, null, null, 0.0f, false, false, false, 0.0f, 0.0f,
                                0.0f, false, false, false, false, false, null, false, 0.0f, false,
                                null, false, false, false, false, !snapshot.gridVisible, false, false, false, 0.0f,
                                false, false, false, false, false, false, 0.0f, 0.0f, false, null,
                                null, null, false, -16777217, 1023)))
                    }
                    else -> {
                    }
                }
                return e8.n_2.a
            }
            16 -> {
                val floatValue = (arg as Number).toFloat()
                val hub: Camera2Client = (R as TrackingViewModel).hub
                // The same value from o4.b_2.v with bounds 0 and 1 is both stored in the state and
                // sent as setting 1, so the two agree.
                val clamped = o4.b_2.v(floatValue, 0.0f, 1.0f)
                val state = hub.state
                do {
                    val current = state.value
                } while (!state.compareAndSet(current,
                        CameraControlState.copyWith(current as CameraControlState, null, null, clamped, false, false, false, 0.0f, 0.0f, 0.0f, false,
                        false, false, false, false, null, false, 0.0f, false, null, false, false, false, false,
                        false, false, false, false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f,
                        false, null, null, null, false, -5, 1023)))
                hub.sendFloatSetting(1, clamped)
                return e8.n_2.a
            }
            17 -> {
                val event = arg as CameraEvent
                val viewModel = R as TrackingViewModel
                // sessionStarted is cleared before applyPreset, so it is already false while the
                // preset is applied.
                viewModel.sessionStarted = false
                viewModel.hub.applyPreset(event)
                return e8.n_2.a
            }
            18 -> {
                val floatValue = (arg as Number).toFloat()
                val hub: Camera2Client = (R as TrackingViewModel).hub
                // Acts only in FREECAM mode and only when the magnitude exceeds 0.001, so
                // near-zero input sends nothing. For example, 0.0005 is dropped, while 12 is
                // passed with bounds -8 and 8 to o4.b_2.v and the result is sent as setting 6.
                if ((hub.state.value as CameraControlState).mode == CameraMode.FREECAM && !(Math.abs(floatValue) <= 0.001f)) {
                    hub.sendFloatSetting(6, o4.b_2.v(floatValue, -8.0f, 8.0f))
                }
                return e8.n_2.a
            }
            19 -> {
                val text = arg as String
                val viewModel = R as UpdateViewModel
                // The only branch that casts R to UpdateViewModel. A KeyedRefreshJob built with
                // the text goes to c9.z_2.r with that view model's viewModelScope.
                c9.z_2.r(viewModel.viewModelScope, null, KeyedRefreshJob(viewModel, text, null, 1) as Function2<Any?, Any?, Any?>, 3)
                return e8.n_2.a
            }
            20 -> {
                val enabled = arg as Boolean
                val hub: Camera2Client = (R as TrackingViewModel).hub
                // Branches 20, 21 and 22 each pass the flag to hub.updateState through a
                // SemanticsUpdater whose first argument is 1, 2 and 0 respectively.
                hub.updateState(SemanticsUpdater(1, enabled))
                return e8.n_2.a
            }
            21 -> {
                val enabled = arg as Boolean
                val hub: Camera2Client = (R as TrackingViewModel).hub
                hub.updateState(SemanticsUpdater(2, enabled))
                return e8.n_2.a
            }
            22 -> {
                val enabled = arg as Boolean
                val hub: Camera2Client = (R as TrackingViewModel).hub
                hub.updateState(SemanticsUpdater(0, enabled))
                return e8.n_2.a
            }
            23 -> return applyMovementSpeed(arg)
            24 -> return applyJoystickRightInLandscape(arg)
            25 -> {
                val floatValue = (arg as Number).toFloat()
                val hub: Camera2Client = (R as TrackingViewModel).hub
                // Does not touch CameraControlState. The value is passed with bounds -600 and 600
                // to o4.b_2.v, and the result is only sent as setting 10.
                hub.sendFloatSetting(10, o4.b_2.v(floatValue, -600.0f, 600.0f))
                return e8.n_2.a
            }
            26 -> return applyLiquidGlass(arg)
            27 -> return applyLiveView60Fps(arg)
            28 -> return applyFrameGenerationFrames(arg)
            else -> {
                // Any classId outside 0 to 28 lands here, including 29. It writes the Boolean into
                // one copyWith position with the usual retry loop and then saves preferences.
                val booleanValue = arg as Boolean
                val hub: Camera2Client = (R as TrackingViewModel).hub
                val state = hub.state
                do {
                    val current = state.value
                    val snapshot = current as CameraControlState
                } while (!state.compareAndSet(current,
                        CameraControlState.copyWith(snapshot, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false,
                        false, false, null, false, 0.0f, false, null, false, false, false, false, false, false,
                        false, false, 0.0f, false, false, false, false, false, booleanValue, 0.0f, 0.0f, false,
                        null, null, null, false, -1, 1019)))
                hub.savePreferences()
                return e8.n_2.a
            }
        }
    }

    /**
     * Maps classId to the name and JVM descriptor that the two-argument constructor reports. Only
     * ids 21 to 29 have their own entries.
     */
    companion object {
        /**
         * Any id outside 21 to 29, including 0 to 20, yields setAutomaticStandUp.
         */
        private fun referencedName(classId: Int): String = when (classId) {
            21 -> "setIgnoreGroundHeight"
            22 -> "setLockMovementDirection"
            23 -> "setMovementSpeed"
            24 -> "setJoystickRightInLandscape"
            25 -> "seekReplay"
            26 -> "setLiquidGlass"
            27 -> "setLiveView60Fps"
            28 -> "setFrameGenerationFrames"
            29 -> "setSmoothRotation"
            else -> "setAutomaticStandUp"
        }

        /**
         * Descriptors use JVM syntax: (Z)V takes a boolean and (F)V takes a float, both returning
         * void. Ids 23 and 25 are the float ones, matching the Number argument their branches in g
         * convert. Each id here must stay paired with the same id in referencedName.
         */
        private fun referencedSignature(classId: Int): String = when (classId) {
            21 -> "setIgnoreGroundHeight(Z)V"
            22 -> "setLockMovementDirection(Z)V"
            23 -> "setMovementSpeed(F)V"
            24 -> "setJoystickRightInLandscape(Z)V"
            25 -> "seekReplay(F)V"
            26 -> "setLiquidGlass(Z)V"
            27 -> "setLiveView60Fps(Z)V"
            28 -> "setFrameGenerationFrames(Z)V"
            29 -> "setSmoothRotation(Z)V"
            else -> "setAutomaticStandUp(Z)V"
        }
    }
}
