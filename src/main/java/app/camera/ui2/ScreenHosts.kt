@file:JvmName("ScreenHostsKt")

package app.camera.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.auth.SignedInState
import app.auth.UpdateViewModel
import app.browser.CameraCommandHandler
import app.browser.ErrorReporter
import app.browser.HubActionRef
import app.diagnostics2.MotionSample
import app.session.TrackingViewModel
import kotlinx.coroutines.flow.StateFlow
import velvevex.state.VelveVexUiState

/*
 * The hosts of the screens that the camera screen and the settings sheet open: each shows the first commit's
 * composable for its screen, fed from the view models' states and wired to their handlers, as PreviewContent
 * binds them for the camera screen (CameraCommandHandler and HubActionRef bound to the view model).
 */

private fun action(block: () -> Unit): functions.Action = object : functions.Action {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}

private fun callback(block: (Any?) -> Unit): functions.Callback = object : functions.Callback {
    override fun invoke(p1: Any?): Any? {
        block(p1)
        return Unit
    }
}

@Composable
private fun composer(): l2.f0_2 = l2.f0_2.wrap(currentComposer)

/**
 * The pairing screen: the paired PC with its Forget action, the pairing card (scan the QR code, enter the code,
 * cancel a pairing in progress, dismiss its message), the QR scanner and the code dialog they open.
 */
@Composable
fun PairingScreenHost(tracking: TrackingViewModel, onDismiss: () -> Unit) {
    val state: VelveVexUiState by tracking.uiStateFlow.collectAsState()
    val handlers = remember(tracking) { PairingHandlers(tracking) }
    val scanning = remember { mutableStateOf(false) }
    val enteringCode = remember { mutableStateOf(false) }
    val pairing = state.pairing
    Column(Modifier.fillMaxSize()) {
        val pairedHubId = pairing.pairedHubId
        if (pairedHubId != null) {
            AppScreens.PairedPcRow(pairedHubId, state.hubConnected, action { handlers.forgetHub.invoke(pairedHubId) },
                composer(), 0)
        }
        AppScreens.PairingCard(
            pairing,
            action {
                scanning.value = true
                handlers.qrScannerVisible.invoke(true)
            },
            action { enteringCode.value = true },
            action { handlers.dismissPairingMessage.invoke() },
            action(onDismiss),
            action { handlers.cancelPairing.invoke() },
            ui.EmptyModifier.INSTANCE,
            composer(),
            0,
        )
    }
    val closeScanner: () -> Unit = {
        scanning.value = false
        handlers.qrScannerVisible.invoke(false)
    }
    if (scanning.value) {
        AppScreens.QrScanScreen(
            callback { text ->
                closeScanner()
                handlers.pairWithQr.invoke(text)
            },
            action {
                closeScanner()
                enteringCode.value = true
            },
            action(closeScanner),
            composer(),
            0,
        )
    }
    if (enteringCode.value) {
        AppScreens.EnterCodeDialog(
            callback { code ->
                enteringCode.value = false
                handlers.pairWithCode.invoke(code)
            },
            action { enteringCode.value = false },
            composer(),
            0,
        )
    }
}

/** The pairing handlers bound to the view model, as PreviewContent makes them. */
private class PairingHandlers(tracking: TrackingViewModel) {
    val pairWithCode = CameraCommandHandler(1, tracking, TrackingViewModel::class.java, "pairWithCode",
        "pairWithCode(Ljava/lang/String;)V", 0, 0, 2)
    val pairWithQr = CameraCommandHandler(1, tracking, TrackingViewModel::class.java, "pairWithQr",
        "pairWithQr(Ljava/lang/String;)V", 0, 0, 3)
    val cancelPairing = HubActionRef(0, tracking, TrackingViewModel::class.java, "cancelPairing", "cancelPairing()V", 0, 0, 0)
    val forgetHub = CameraCommandHandler(1, tracking, TrackingViewModel::class.java, "forgetHub",
        "forgetHub(Ljava/lang/String;)V", 0, 0, 4)
    val dismissPairingMessage = HubActionRef(0, tracking, TrackingViewModel::class.java, "dismissPairingMessage",
        "dismissPairingMessage()V", 0, 0, 2)
    val qrScannerVisible = CameraCommandHandler(1, tracking, TrackingViewModel::class.java, "onQrScannerVisible",
        "onQrScannerVisible(Z)V", 0, 0, 6)
}

/**
 * The diagnostics dialog: the recent events with Share Diagnostics and Clear Diagnostic Log, and Send Diagnostics,
 * whose dialog asks for the Discord name and what is going wrong and sends the report (ErrorReporter, as the camera
 * screen's session handler); Done dismisses the sent report.
 */
@Composable
fun DiagnosticsDialogHost(tracking: TrackingViewModel, update: UpdateViewModel, onDismiss: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val auth by (update.stateFlow as StateFlow<Any?>).collectAsState()
    @Suppress("UNCHECKED_CAST")
    val status by (update.viewState.S as StateFlow<MotionSample>).collectAsState()
    val handlers = remember(tracking, update) { DiagnosticsHandlers(tracking, update) }
    Column(Modifier.fillMaxSize()) {
        AppScreens.DiagnosticsSection(handlers.readLog, handlers.clearLog, composer(), 0)
        AppScreens.Separator(composer(), 0)
        AppScreens.SendDiagnostics(auth is SignedInState, status, handlers.send, handlers.done, composer(), 0)
        AppScreens.Separator(composer(), 0)
        AppScreens.SettingsButton("Close", graphics.Colors.withAlpha(0.7F, graphics.Colors.WHITE), action(onDismiss), composer(), 0)
    }
}

/** The diagnostics handlers bound to the view models. */
private class DiagnosticsHandlers(tracking: TrackingViewModel, update: UpdateViewModel) {
    val readLog: functions.Action = object : functions.Action {
        override fun invoke(): Any? = tracking.diagnosticReport()
    }
    val clearLog = action { tracking.clearDiagnostics() }
    private val reporter = ErrorReporter(update, tracking)
    val send: functions.BiCallback = object : functions.BiCallback {
        override fun invoke(p1: Any?, p2: Any?): Any? = reporter.f(p1, p2)
    }
    private val dismiss = HubActionRef(17, update)
    val done = action { dismiss.invoke() }
}
