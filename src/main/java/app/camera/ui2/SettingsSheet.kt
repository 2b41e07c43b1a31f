@file:JvmName("SettingsSheetKt")

package app.camera.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.SignedInState
import app.auth.UpdateViewModel
import app.browser.CameraCommandHandler
import app.browser.CameraCommandHandler2
import app.browser.ErrorReporter
import app.browser.HubActionRef
import app.records.RecordsGalleryState
import app.session.TrackingViewModel
import app.settings.GlassComponents
import app.usb.UsbHubManager
import camera.CameraControlState
import velvevex.state.VelveVexUiState

/**
 * The settings sheet: SettingsScreen's sections (Appearance, Live View, VelveVex Account, App Update, VelveVex PC,
 * Tracking, Freecam Cinematic Controls, Saved Records, Zoom, Diagnostics) over the states of the two view models,
 * each control bound to the view-model method its section names (the bound references PreviewContent makes), on
 * the dark glass tint, with a Done link that dismisses the sheet. Pair a PC opens the pairing screen over it;
 * Tracking Diagnostics dismisses it and opens the camera screen's hint overlay (onOpenTrackingDiagnostics).
 */
@Composable
fun SettingsSheet(tracking: TrackingViewModel, update: UpdateViewModel, onDismiss: () -> Unit, onOpenTrackingDiagnostics: () -> Unit) {
    val ui = tracking.uiStateFlow.collectAsState().value
    val controls = tracking.cameraController.state.collectAsState().value as CameraControlState
    val frameGeneration = tracking.frameGenerationFlow.collectAsState().value
    val diagnostics = tracking.frameStats().statsFlow.collectAsState().value
    val guards = tracking.guardSettingsFlow.collectAsState().value
    val arCore = tracking.arcoreSource.availability.collectAsState().value
    val records = tracking.catalogueRepo.state.collectAsState().value as RecordsGalleryState
    val useUsbCable = UsbHubManager.cableEnabled.collectAsState().value as Boolean
    // Set while a VelveVex accessory (the PC over the cable) is attached but not linked.
    val usbAttached = UsbHubManager.accessoryError.collectAsState().value as Boolean
    val auth = update.stateFlow.collectAsState().value
    val updateState = update.updateFlow.collectAsState().value as app.update.UpdateState
    val installState = update.installFlow.collectAsState().value as app.update.InstallState
    val report = update.uiStateFlow.collectAsState().value as app.diagnostics2.MotionSample

    val scroll = remember { e1.a2_2(0) }
    val liveViewTop = remember { l2.p_2.w(0) }
    val connectedHubId = (ui as VelveVexUiState).connectedHubId
    val selectedPc = remember(connectedHubId) { l2.p_2.w(connectedHubId) }
    val handlers = remember(tracking, update) { SheetHandlers(tracking, update) }
    val onOpenElsewhere = remember(onDismiss) { Action0 { onDismiss(); onOpenTrackingDiagnostics() } }
    val pairingOpen = remember { androidx.compose.runtime.mutableStateOf(false) }

    Column(e1.p_2.e(Modifier.fillMaxSize(), GlassComponents.tintDark, s1.e_2.a(0f))) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), Arrangement.End) {
            ClickableLink("Done", onClick = onDismiss)
        }
        // In SettingsScreen's order; its parameter names are guesses, so the values follow what each section reads:
        // the PC section (paired ids, Pair a PC, cable switch and its state, cable attached, connected, over USB,
        // reconnect, hub id, selected PC), Tracking (diagnostics, sensor label, no gyroscope, guards, five guard
        // switches and the anchored pivot, ARCore support, pose mode), Freecam (joystick, speed, stand up, ground,
        // direction), Saved Records (transfers, format, cancel, fps, live, fps and format setters, records kept),
        // Zoom (swipe strength) and Diagnostics (log, clear, signed in, upload state, send, done, tracking screen).
        SettingsScreen(
            scroll, update.updateInfo, controls, handlers.liquidGlass, liveViewTop, handlers.liveView60Fps,
            frameGeneration, handlers.frameGenerationFrames, (auth as? SignedInState)?.account, handlers.signOut,
            updateState, installState, handlers.checkForUpdate, handlers.updateApp, handlers.downloadInBrowser,
            ui.pairedHubIds, Action0 { pairingOpen.value = true }, useUsbCable, handlers.useUsbCable, usbAttached, ui.hubConnected,
            ui.hubOverUsb, handlers.reconnectUsb, connectedHubId, selectedPc.value as String?, selectedPc,
            diagnostics, tracking.motionSourceLabel, tracking.usesRotationVector, guards,
            handlers.translationRamp, handlers.headingCorrection, handlers.positionGuards, handlers.accelerometerGuard,
            handlers.startCatchUp, handlers.anchoredPivot, arCore, handlers.poseMode,
            handlers.joystickRight, handlers.movementSpeed, handlers.automaticStandUp, handlers.ignoreGroundHeight,
            handlers.lockMovementDirection, records.activeTransfers, records.recordFormat, handlers.cancelTransfer,
            records.recordingFps, ui.hubConnected && records.available, handlers.recordingFps, handlers.recordFormat,
            records.maximumRecords, handlers.zoomSwipeStrength, handlers.readLog, handlers.clearLog,
            auth is SignedInState, report, handlers.sendReport, handlers.reportDone, onOpenElsewhere,
        ).c(k1.x_2.a, l2.f0_2.wrap(currentComposer), 0)
    }
    if (pairingOpen.value) PairingScreenHost(tracking) { pairingOpen.value = false }
}

/** The sheet's bound view-model references, made once per pair of view models. */
private class SheetHandlers(tracking: TrackingViewModel, update: UpdateViewModel) {
    val liquidGlass = CameraCommandHandler(26, tracking)
    val liveView60Fps = CameraCommandHandler(27, tracking)
    val frameGenerationFrames = CameraCommandHandler(28, tracking)
    val signOut = HubActionRef(4, update)
    val checkForUpdate = HubActionRef(18, update)
    val updateApp = HubActionRef(19, update)
    val downloadInBrowser = HubActionRef(20, update)
    val useUsbCable = CameraCommandHandler(5, tracking)
    val reconnectUsb = HubActionRef(1, tracking)
    val poseMode = CameraCommandHandler(8, tracking)
    val anchoredPivot = CameraCommandHandler(9, tracking)
    val positionGuards = CameraCommandHandler(10, tracking)
    val accelerometerGuard = CameraCommandHandler(11, tracking)
    val startCatchUp = CameraCommandHandler(12, tracking)
    val translationRamp = CameraCommandHandler(13, tracking)
    val headingCorrection = CameraCommandHandler(14, tracking)
    val automaticStandUp = CameraCommandHandler(20, tracking)
    val ignoreGroundHeight = CameraCommandHandler(21, tracking)
    val lockMovementDirection = CameraCommandHandler(22, tracking)
    val movementSpeed = Action1(CameraCommandHandler(23, tracking))
    val joystickRight = CameraCommandHandler(24, tracking)
    val recordFormat = CameraCommandHandler(1, tracking)
    val zoomSwipeStrength = CameraCommandHandler2(1, tracking)
    val recordingFps = CameraCommandHandler2(5, tracking)
    val cancelTransfer = CameraCommandHandler2(18, tracking.catalogueRepo)
    val readLog = Action0(HubActionRef(14, tracking))
    val clearLog = Action0(HubActionRef(16, tracking))
    val reportDone = Action0(HubActionRef(17, update))
    val sendReport = Action2(ErrorReporter(update, tracking))
}

/** A no-argument callback under every name the diagnostics and screen hosts' sections cast it to. */
internal class Action0(private val body: () -> Any?) : functions.Function0, functions.Action {
    override fun invoke(): Any? = body()
}

/** A one-argument callback under every name the cinematic section casts it to. */
private class Action1(private val body: r8.c_2) : functions.Callback, app.functions.Callback1 {
    override fun invoke(p1: Any?): Any? = body.g(p1)
}

/** A two-argument callback under every name the diagnostics section casts it to. */
private class Action2(private val body: r8.e_2) : functions.Function2, functions.BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? = body.f(p1, p2)
}
