@file:JvmName("ScreenHostsKt")

package app.camera.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.SignedInState
import app.auth.UpdateViewModel
import app.browser.CameraCommandHandler
import app.browser.ErrorReporter
import app.browser.HubActionRef
import app.diagnostics2.MotionSample
import app.session.TrackingViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import velvevex.state.VelveVexUiState

/*
 * The hosts of the screens that the camera screen and the settings sheet open: each shows the first commit's
 * composable for its screen, fed from the view models' states and wired to their handlers, as PreviewContent
 * binds them for the camera screen (CameraCommandHandler and HubActionRef bound to the view model).
 */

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
            AppScreens.PairedPcRow(pairedHubId, state.hubConnected, Action0 { handlers.forgetHub.invoke(pairedHubId) },
                composer(), 0)
        }
        AppScreens.PairingCard(
            pairing,
            Action0 {
                scanning.value = true
                handlers.qrScannerVisible.invoke(true)
            },
            Action0 { enteringCode.value = true },
            Action0 { handlers.dismissPairingMessage.invoke() },
            // The card's content (ScreenContent2 variant 2) shows this action as the Cancel button beside Scan QR code
            // and Enter code: it closes the screen. The paired PC's Forget is the row above.
            Action0(onDismiss),
            Action0 { handlers.cancelPairing.invoke() },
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
            Action0 {
                closeScanner()
                enteringCode.value = true
            },
            Action0(closeScanner),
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
            Action0 { enteringCode.value = false },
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
        AppScreens.SettingsButton("Close", graphics.Colors.withAlpha(0.7F, graphics.Colors.WHITE), Action0(onDismiss), composer(), 0)
    }
}

/** The diagnostics handlers bound to the view models. */
private class DiagnosticsHandlers(tracking: TrackingViewModel, update: UpdateViewModel) {
    val readLog: functions.Action = object : functions.Action {
        override fun invoke(): Any? = tracking.diagnosticReport()
    }
    val clearLog = Action0 { tracking.clearDiagnostics() }
    private val reporter = ErrorReporter(update, tracking)
    val send: functions.BiCallback = object : functions.BiCallback {
        override fun invoke(p1: Any?, p2: Any?): Any? = reporter.f(p1, p2)
    }
    private val dismiss = HubActionRef(17, update)
    val done = Action0 { dismiss.invoke() }
}

/**
 * The records gallery: the view model's records (refreshed when it opens) in the records list that slides in
 * (SettingsScreenContent with RecordsListScreen: filters, selection, save, share, delete), and the player pager
 * (GalleryScreens.showGalleryPager) on the record opened; a delete asked from either (or the menu's Delete Everything)
 * is confirmed first, a share of the selection goes to the share sheet, and Remove from Phone deletes the phone copy
 * (k1.t0_2 kind 19, as the list's rows have it). The record highlighted (a saved recording's Open) opens once the list
 * holds it.
 */
@Composable
fun RecordsGalleryHost(gallery: app.records.GalleryRecords, onDismiss: () -> Unit, highlighted: String?) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val states = remember(gallery) { GalleryStates(gallery) }
    androidx.compose.runtime.LaunchedEffect(gallery) {
        gallery.refresh()
        gallery.state.collect { states.records.value = it }
    }
    val state = states.records.value as app.records.RecordsGalleryState
    val highlightShown = remember(highlighted) { androidx.compose.runtime.mutableStateOf(highlighted == null) }
    if (!highlightShown.value) {
        state.records.firstOrNull { (it as app.records.HubRecord).id == highlighted }?.let {
            highlightShown.value = true
            states.opened.value = it
        }
    }
    val filter = RecordFilter.valueOf(states.filter.value as String)
    val source = ExportScope.valueOf(states.source.value as String)
    val items = java.util.ArrayList<Any?>(filterRecords(state.records, filter).filter {
        val record = it as app.records.HubRecord
        when (source) {
            ExportScope.PHONE -> state.onPhone.contains(record.id)
            ExportScope.PC -> state.onPc.contains(record.id)
            else -> true
        }
    })
    val close = object : r8.Clock2 {
        override fun invoke(): Any? {
            onDismiss()
            return Unit
        }
    }
    // The top bar menu's Select, and its Delete Everything: every record on the PC, confirmed as a delete is.
    val menu = remember(states) {
        Pair(r8.a_2 { states.selectionMode.value = true; Unit },
            r8.a_2 { states.deleteIds.value = (states.records.value as app.records.RecordsGalleryState).onPc.toSet(); Unit })
    }
    androidx.compose.runtime.CompositionLocalProvider(LocalGalleryMenu provides menu) {
        SettingsScreenContent(states.visible, close, items, source, filter, gallery, states.selectionMode,
            states.selectedIds, states.selectionChanged, scope, close, states.filter, states.source, states.records,
            states.deleteIds, states.opened, states.share).f(composer(), 0)
    }
    if (states.share.value == true) {
        // The top bar's Share: each selected record goes to the system share sheet, and the selection ends.
        val context = androidx.compose.ui.node.LayoutNodeView.hostContext()
        androidx.compose.runtime.LaunchedEffect(Unit) {
            @Suppress("UNCHECKED_CAST")
            val ids = states.selectedIds.value as Set<String>
            for (record in state.records) {
                if ((record as app.records.HubRecord).id in ids) shareRecord(scope, gallery, record, context)
            }
            states.share.value = false
            states.selectionMode.value = false
            states.selectedIds.value = emptySet<String>()
        }
    }
    val opened = states.opened.value as app.records.HubRecord?
    if (opened != null) {
        GalleryScreens.showGalleryPager(
            items,
            opened.id,
            state,
            gallery,
            r8.c_2 { states.opened.value = it; Unit },
            r8.a_2 { states.opened.value = null; Unit },
            r8.c_2 { states.deleteIds.value = setOf((it as app.records.HubRecord).id); Unit },
            remember(scope, gallery) { k1.t0_2(19, scope, gallery) },
            composer(),
            0,
        )
    }
    @Suppress("UNCHECKED_CAST")
    val deleteIds = states.deleteIds.value as Set<String>
    if (deleteIds.isNotEmpty()) {
        val cancel = r8.a_2 { states.deleteIds.value = emptySet<String>(); Unit }
        design.Dialogs.alert(
            cancel,
            @Composable { TextCard("Delete") {
                states.deleteIds.value = emptySet<String>()
                if (deleteIds.contains(opened?.id)) states.opened.value = null
                states.selectionMode.value = false
                states.selectedIds.value = emptySet<String>()
                scope.launch { app.records.DeleteRecordsAction(gallery as app.records.RecordRepository, deleteIds.toList()).invoke() }
            } },
            null,
            @Composable { TextCard("Cancel") { cancel.a() } },
            @Composable { Text(if (deleteIds.size == 1) "Delete this record from the PC?" else "Delete ${deleteIds.size} records from the PC?",
                color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold) },
            null, null, 0L, 0L, 0L, 0L, 0f, null, composer(), 0, 0,
        )
    }
}

/** The gallery screen's states, as the records list reads and writes them (l2 states, the names it casts to). */
private class GalleryStates(gallery: app.records.GalleryRecords) {
    val visible = l2.p_2.w(true) as l2.h1_2
    val selectionMode = l2.p_2.w(false) as l2.h1_2
    val selectedIds = l2.p_2.w(emptySet<String>()) as l2.h1_2
    val selectionChanged = l2.p_2.w(false) as l2.h1_2
    val filter = l2.p_2.w(RecordFilter.ALL.name) as l2.h1_2
    val source = l2.p_2.w(ExportScope.ALL.name) as l2.h1_2
    val records = l2.p_2.w(gallery.state.value) as l2.h1_2
    val deleteIds = l2.p_2.w(emptySet<String>()) as l2.h1_2
    val opened = l2.p_2.w(null) as l2.h1_2
    val share = l2.p_2.w(false) as l2.h1_2
}
