/*
 * Runs one of a fixed set of actions from a single callable object. The constructor stores an
 * action id, and invoke switches on it. Each branch casts R to the type it expects, so the id and
 * the object passed in must match or the cast throws ClassCastException. Some branches call one
 * view-model method and return its result. Others edit shared state directly: hub link state under
 * the hub client's lock, camera state through StateFlow.update, the recording store, USB
 * permission setup, or a View. The companion supplies the owner class, name and signature handed
 * to the superclass.
 */
package app.browser

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.auth.PeriodicRefreshJob as UpdateTask
import app.auth.UpdateViewModel
import app.diagnostics2.ActionIdle
import app.diagnostics2.ActionRunning
import app.diagnostics2.EventLog
import app.hub2.HubLinkState
import velvevex.state.PairingUiState
import app.records.RecordingPhase
import app.records.RecordingState
import app.session.SessionPhase
import app.session.TrackingViewModel
import app.usb.UsbHubManager
import app.usb.UsbPermissionReceiver
import camera.CameraControlState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound function reference shared by several actions: [actionId] selects
 * the member that [invoke] runs on the bound receiver.
 */
class HubActionRef : s8.h_2, app.functions.Callback0, functions.Function0, functions.Action {
    /**
     * Set once at construction and never changed. Ids 0 to 28 have their own branch in invoke, and
     * every other value takes the final branch, which expects R to be a View.
     */
    val actionId: Int

    /**
     * Takes the full reference description from the caller; only actionId is kept here, and
     * everything else goes to the superclass unchanged.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        extraFlags: Int,
        actionId: Int,
    ) : super(arity, receiver, owner, name, signature, flags, extraFlags) {
        this.actionId = actionId
    }

    /**
     * Shorter form that looks up the owner, name and signature from actionId and passes arity,
     * flags and extra flags as zero. Ids with no entry in referenceTarget, such as 0 to 13, 15, 26
     * and 28, get the toggleReplayPaused triple.
     */
    constructor(actionId: Int, receiver: Any?) : this(actionId, receiver, referenceTarget(actionId))

    private constructor(actionId: Int, receiver: Any?, target: Triple<Class<*>, String, String>) :
        super(0, receiver, target.first, target.second, target.third, 0, 0) {
        this.actionId = actionId
    }

    /**
     * Branches that only change state return Unit, delegating branches return the called method's
     * result (for example the string from diagnosticReport), and the final branch may return null.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                val hubClient = (R as TrackingViewModel).hubClient
                // Reading and clearing pairingJob under the hub client's lock stops two calls from
                // both cancelling the same job. The job is detached before cancel, so a second
                // call finds null and does nothing.
                synchronized(hubClient) {
                    val pairingJob = hubClient.pairingJob
                    if (pairingJob != null) {
                        hubClient.pairingJob = null
                        pairingJob.cancel()
                        EventLog.log("Pairing cancelled")
                        val state = hubClient.state
                        hubClient.state = HubLinkState.copy(state, null, null, null, false, PairingUiState.copy(state.pairing, false, null, null, false, null, 254), null, null, null, false, null, null, false, null, 0, false, false, 0L, 0L, 0.0f, false, null, 0, null, null, null, null, 0L, false, null, null, null, null, null, null, null, false, -17, 15)
                        // Listeners are notified only after the new state is stored, and only when
                        // there was a job to cancel.
                        hubClient.notifyStateChanged()
                    }
                }
                Unit
            }
            1 -> {
                val viewModel = R as TrackingViewModel
                val application = viewModel.getApplication<Application>()
                UsbHubManager.instance.loadPreferences(application)
                val usbManager = application.getSystemService(UsbManager::class.java)
                // Without a UsbManager service nothing happens and no error is set.
                if (usbManager != null) {
                    val accessory = UsbHubManager.findAccessory(usbManager)
                    // With no accessory attached, accessoryError is set to false and nothing is
                    // opened.
                    if (accessory == null) {
                        UsbHubManager.accessoryError.value = false
                    } else if (usbManager.hasPermission(accessory)) {
                        // Permission is already granted, so the hub opens straight away with no
                        // broadcast round trip.
                        UsbHubManager.instance.openHub(application, usbManager, accessory)
                    } else {
                        // Ask for USB permission; the receiver handles the answer
                        val applicationContext = application.applicationContext
                        val receiver = UsbPermissionReceiver(applicationContext, usbManager, accessory)
                        val filter = IntentFilter("com.example.velvevex.USB_PERMISSION")
                        // The receiver is registered before the request is sent, so the reply
                        // cannot arrive with nobody listening. RECEIVER_NOT_EXPORTED keeps other
                        // apps from delivering this action to it.
                        ContextCompat.registerReceiver(
                            applicationContext,
                            receiver,
                            filter,
                            ContextCompat.RECEIVER_NOT_EXPORTED,
                        )
                        // From Android 12 (API 31) a PendingIntent must declare its mutability. It
                        // is mutable here so the system can add the grant result to the intent
                        // before delivering it.
                        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
                        // setPackage makes the broadcast explicit, so the reply reaches only this
                        // app's own receiver.
                        usbManager.requestPermission(
                            accessory,
                            PendingIntent.getBroadcast(
                                applicationContext,
                                0,
                                Intent("com.example.velvevex.USB_PERMISSION")
                                    .setPackage(applicationContext.packageName),
                                flags,
                            ),
                        )
                    }
                }
                Unit
            }
            2 -> {
                val hubClient = (R as TrackingViewModel).hubClient
                synchronized(hubClient) {
                    val state = hubClient.state
                    // The reset is skipped while pairing is busy, so an ongoing pairing is not
                    // overwritten; in that case listeners are not notified either.
                    if (!state.pairing.busy) {
                        hubClient.state = HubLinkState.copy(state, null, null, null, false, PairingUiState(255, null, null, null), null, null, null, false, null, null, false, null, 0, false, false, 0L, 0L, 0.0f, false, null, 0, null, null, null, null, 0L, false, null, null, null, null, null, null, null, false, -17, 15)
                        hubClient.notifyStateChanged()
                    }
                }
                Unit
            }
            3 -> (R as UpdateViewModel).startAuth()
            4 -> {
                val updateViewModel = R as UpdateViewModel
                val uploadState = updateViewModel.viewState.S as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                // Only a state that is not ActionRunning is replaced by ActionIdle. The task below
                // is launched in both cases.
                if (uploadState.value !is ActionRunning) {
                    uploadState.value = ActionIdle
                }
                // Launched in viewModelScope, so the task is cancelled together with the view
                // model.
                updateViewModel.viewModelScope.launch(block = UpdateTask(updateViewModel, null, 9))
                Unit
            }
            5 -> {
                (R as TrackingViewModel).frameGenerationNoticeState.value = false
                Unit
            }
            6 -> {
                (R as TrackingViewModel).usbCableHintVisible.value = false
                Unit
            }
            7 -> {
                // Tracking is paused first, and then the hub connection is dropped.
                val viewModel = R as TrackingViewModel
                viewModel.pauseTracking()
                viewModel.hubClient.disconnect()
                Unit
            }
            8 -> (R as TrackingViewModel).cameraController.sendFloatSetting(2, 1.0f)
            // Same call as id 3.
            9 -> (R as UpdateViewModel).startAuth()
            10 -> {
                val cameraController = (R as TrackingViewModel).cameraController
                val state = cameraController.state
                val current = state.value
                val wasEnabled = current.focusLocked
                val enable = !wasEnabled
                // The first time the feature is switched on it also has to be initialised
                val initialize = !wasEnabled && !current.depthOfFieldEnabled
                // The new state is built inside update from the latest value it.
                // depthOfFieldEnabled can only be switched on here, never off, while enable and
                // initialize come from the earlier read of state.value.
                state.update {
                    CameraControlState.copyWith(it, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, it.depthOfFieldEnabled || initialize, enable, false, false, false,
                        null, false, 0.0f, false, null, false, false, false, false, false, false, false, false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f, false, null, null, null, false, -2561, 1023)
                }
                // Preferences are saved after the state update and before any setting is sent.
                cameraController.savePreferences()
                // Example: if focusLocked and depthOfFieldEnabled are both false, enable and
                // initialize are both true, so setting 17 goes out with 1.0 and then setting 18
                // with 1.0. If focusLocked is true, only setting 18 is sent, with 0.0.
                if (initialize) {
                    cameraController.sendFloatSetting(17, 1.0f)
                }
                cameraController.sendFloatSetting(18, if (wasEnabled) 0.0f else 1.0f)
                Unit
            }
            // Changes camera state through copyWith only; nothing is sent to the camera and
            // nothing is saved.
            11 -> {
                (R as TrackingViewModel).cameraController.state.update { CameraControlState.copyWith(it, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false, false, false, false, false, null, false, 0.0f, false, null, false, false, false, false, false, false, false, false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f, false, null, null, null, false, -32769, 1023) }
                Unit
            }
            12 -> {
                val cameraController = (R as TrackingViewModel).cameraController
                // Re-sends the current frame preset's value as setting 7 without changing any
                // state.
                cameraController.sendFloatSetting(7, cameraController.state.value.framePreset.value)
                Unit
            }
            13 -> {
                val cameraController = (R as TrackingViewModel).cameraController
                val state = cameraController.state
                // Toggles based on replayPaused. The negated value goes into the state through
                // copyWith, then setting 14 is sent as 1.0 if the value was false, or 0.0 if it
                // was true.
                val flashlightOn = state.value.replayPaused
                val enable = !flashlightOn
                state.update { CameraControlState.copyWith(it, null, null, 0.0f, false, false, enable, 0.0f, 0.0f, 0.0f, false, false, false, false, false, null, false, 0.0f, false, null, false, false, false, false, false, false, false, false, 0.0f, false, false, false, false, false, false, 0.0f, 0.0f, false, null, null, null, false, -33, 1023) }
                cameraController.sendFloatSetting(14, if (!flashlightOn) 1.0f else 0.0f)
                Unit
            }
            14 -> (R as TrackingViewModel).diagnosticReport()
            15 -> {
                val updateViewModel = R as UpdateViewModel
                updateViewModel.viewModelScope.launch(block = UpdateTask(updateViewModel, null, 6))
                Unit
            }
            16 -> (R as TrackingViewModel).clearDiagnostics()
            17 -> (R as UpdateViewModel).dismissDiagnosticsUpload()
            18 -> (R as UpdateViewModel).checkForAppUpdate()
            19 -> (R as UpdateViewModel).updateApp()
            20 -> (R as UpdateViewModel).downloadAppUpdateInBrowser()
            21 -> (R as UpdateViewModel).dismissAppUpdate()
            22 -> (R as UpdateViewModel).dismissAppUpdateInstall()
            23 -> (R as TrackingViewModel).startDriftMeasurement()
            24 -> (R as TrackingViewModel).stopDriftMeasurement()
            25 -> (R as TrackingViewModel).resetDriftMeasurement()
            26 -> {
                val viewModel = R as TrackingViewModel
                val recordingController = viewModel.recordController
                val hubState = viewModel.hubState
                // Example: if the hub is connected and reports a game but the phase is not READY,
                // ready is false and the second message is shown with false. If it is connected,
                // reports a game, the phase is READY and record is null, the cannot-record message
                // is shown.
                val ready = hubState.connected && hubState.game != null &&
                    viewModel.trackingStatus.value.phase == SessionPhase.READY
                // The hub's lack of recording support is reported only once it is connected, reports
                // a game and the session is READY; before then there is no way to know.
                if (ready && hubState.record == null) {
                    recordingController.showMessage(
                        "This VelveVex Hub cannot record games. Update VelveVex Hub on the PC.",
                        false,
                    )
                } else {
                    recordingController.showMessage(
                        "Start a compatible game and wait for Live View before recording.",
                        ready,
                    )
                }
                Unit
            }
            27 -> (R as TrackingViewModel).resetImuComparison()
            28 -> {
                val recordingController = (R as TrackingViewModel).recordController
                val store = recordingController.store
                val current = store.state
                val phase = current.phase
                // A finished or failed recording starts over with a fresh state
                if (phase == RecordingPhase.SAVED || phase == RecordingPhase.ERROR) {
                    // Example: a SAVED recording at generation 3 becomes an empty state at
                    // generation 4, so the generation keeps rising across restarts. Any other
                    // phase is left untouched.
                    store.state = RecordingState(null, null, null, null, null, current.generation + 1, 31)
                }
                // The store's state is published to output in every case, even when it did not
                // change.
                recordingController.output.value = recordingController.store.state
                Unit
            }
            else -> {
                // Fallback for every id outside 0 to 28. It casts R to View, so pairing such an id
                // with a view-model receiver throws.
                val view = R as View
                val sdk = Build.VERSION.SDK_INT
                // Each call is gated by API level: the first needs 30 or higher and the second 29
                // or higher. Below 29 the branch returns null without calling either.
                if (sdk >= 30) {
                    f4.b_2.h(view)
                }
                if (sdk >= 29) {
                    val session = f4.a_2.c(view)
                    if (session != null) {
                        // Returns early only when a non-null value came back; otherwise the branch
                        // falls through to null.
                        return c2.m_2(session, view)
                    }
                }
                null
            }
        }
    }

    private companion object {
        // Owner class, name and JVM signature of the referenced member
        fun referenceTarget(actionId: Int): Triple<Class<*>, String, String> = when (actionId) {
            14 -> Triple(TrackingViewModel::class.java, "diagnosticReport", "diagnosticReport()Ljava/lang/String;")
            16 -> Triple(TrackingViewModel::class.java, "clearDiagnostics", "clearDiagnostics()V")
            17 -> Triple(UpdateViewModel::class.java, "dismissDiagnosticsUpload", "dismissDiagnosticsUpload()V")
            18 -> Triple(UpdateViewModel::class.java, "checkForAppUpdate", "checkForAppUpdate()V")
            19 -> Triple(UpdateViewModel::class.java, "updateApp", "updateApp()V")
            20 -> Triple(UpdateViewModel::class.java, "downloadAppUpdateInBrowser", "downloadAppUpdateInBrowser()V")
            21 -> Triple(UpdateViewModel::class.java, "dismissAppUpdate", "dismissAppUpdate()V")
            22 -> Triple(UpdateViewModel::class.java, "dismissAppUpdateInstall", "dismissAppUpdateInstall()V")
            23 -> Triple(TrackingViewModel::class.java, "startDriftMeasurement", "startDriftMeasurement()Z")
            24 -> Triple(TrackingViewModel::class.java, "stopDriftMeasurement", "stopDriftMeasurement()V")
            25 -> Triple(TrackingViewModel::class.java, "resetDriftMeasurement", "resetDriftMeasurement()V")
            27 -> Triple(TrackingViewModel::class.java, "resetImuComparison", "resetImuComparison()V")
            else -> Triple(TrackingViewModel::class.java, "toggleReplayPaused", "toggleReplayPaused()V")
        }
    }
}
