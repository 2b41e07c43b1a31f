/*
 * Keeps the gallery's screen state in one GalleryStates object per gallery, feeds it from the
 * gallery's state flow, and rebuilds the shown list from the filter and source on every
 * composition. The list, the player pager and the delete dialog all read and write these same
 * states, so a close, selection or delete made in one reaches the others on the next composition.
 * In this host, DeleteRecordsAction runs only from the confirmation dialog, after deleteIds has
 * been set.
 */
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
 * The host of the records gallery that the camera content opens (its records dialog): the first commit's composables
 * for the list and the player, fed from the gallery's states and wired to its handlers.
 */

@Composable
private fun composer(): l2.f0_2 = l2.f0_2.wrap(currentComposer)

/**
 * The records gallery: the view model's records (refreshed when it opens) in the records list that slides in
 * (SettingsScreenContent with RecordsListScreen: filters, selection, save, share, delete), and the player pager
 * (GalleryScreens.showGalleryPager) on the record opened; a delete asked from either (or the menu's Delete Everything)
 * is confirmed first, a share of the selection goes to the share sheet, and Remove from Phone deletes the phone copy
 * (k1.t0_2 kind 19, as the list's rows have it). The record highlighted (a saved recording's Open) opens once the list
 * holds it. Back closes the list (the player's own back handler, installed after it, closes the player first), and a
 * player whose record leaves the list shown closes.
 */
@Composable
fun RecordsGalleryHost(gallery: app.records.GalleryRecords, onDismiss: () -> Unit, highlighted: String?) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val states = remember(gallery) { GalleryStates(gallery) }
    // Keyed on gallery: refresh runs once, and then collect suspends for as long as the effect
    // lives, copying each new state into states.records. A different gallery cancels the effect
    // and starts it again.
    androidx.compose.runtime.LaunchedEffect(gallery) {
        gallery.refresh()
        gallery.state.collect { states.records.value = it }
    }
    val state = states.records.value as app.records.RecordsGalleryState
    // Starts as true when nothing is highlighted; it is keyed on highlighted, so a new id searches
    // again.
    val highlightShown = remember(highlighted) { androidx.compose.runtime.mutableStateOf(highlighted == null) }
    // Checked on every composition until the record appears, because the list may arrive after the
    // screen opens. For example, highlighted "a" with an empty list does nothing; once the flow
    // delivers "a", the player opens and the flag stays true, so closing the player does not
    // reopen it.
    if (!highlightShown.value) {
        state.records.firstOrNull { (it as app.records.HubRecord).id == highlighted }?.let {
            highlightShown.value = true
            states.opened.value = it
        }
    }
    // Filter and source are stored as enum names and turned back with valueOf on each composition.
    val filter = RecordFilter.valueOf(states.filter.value as String)
    val source = ExportScope.valueOf(states.source.value as String)
    // Filter is applied first, then source. With source PHONE, a record whose id is only in onPc
    // is dropped; any other source keeps the record.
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
    i0.ComposeEffects.BackHandler(true, close)
    // The top bar menu's Select, and its Delete Everything: every record on the PC that the list holds, confirmed as a
    // delete is.
    val menu = remember(states) {
        Pair(r8.a_2 { states.selectionMode.value = true; Unit },
            r8.a_2 {
                // Read at click time rather than taken from this composition's state, so the
                // newest records count. If none of them are on the PC, the set is empty and no
                // dialog opens.
                val listed = states.records.value as app.records.RecordsGalleryState
                states.deleteIds.value = listed.records.map { (it as app.records.HubRecord).id }.filter { it in listed.onPc }.toSet()
                Unit
            })
    }
    androidx.compose.runtime.CompositionLocalProvider(LocalGalleryMenu provides menu) {
        // close fills two slots, so both of them end the gallery through onDismiss.
        SettingsScreenContent(states.visible, close, items, source, filter, gallery, states.selectionMode,
            states.selectedIds, states.selectionChanged, scope, close, states.filter, states.source, states.records,
            states.deleteIds, states.opened, states.share).f(composer(), 0)
    }
    if (states.share.value == true) {
        // The top bar's Share: each selected record goes to the system share sheet, and the selection ends.
        val context = androidx.compose.ui.node.LayoutNodeView.hostContext()
        // Keyed on Unit, so it runs once each time share turns true and this branch enters
        // composition.
        androidx.compose.runtime.LaunchedEffect(Unit) {
            @Suppress("UNCHECKED_CAST")
            val ids = states.selectedIds.value as Set<String>
            // Walks all of state.records, not the filtered items, so a selected id hidden by the
            // filter is still shared. The reset below runs only after the loop.
            for (record in state.records) {
                if ((record as app.records.HubRecord).id in ids) shareRecord(scope, gallery, record, context)
            }
            states.share.value = false
            states.selectionMode.value = false
            states.selectedIds.value = emptySet<String>()
        }
    }
    // A player whose record leaves the list shown (Remove from Favorites under Favorites, ...) closes.
    val openedId = (states.opened.value as app.records.HubRecord?)?.id
    // Cleared before opened is read on the next line, so that read sees the cleared value.
    if (openedId != null && items.none { (it as app.records.HubRecord).id == openedId }) states.opened.value = null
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
    // An empty set means the dialog is closed; any id opens it.
    if (deleteIds.isNotEmpty()) {
        val cancel = r8.a_2 { states.deleteIds.value = emptySet<String>(); Unit }
        design.Dialogs.alert(
            cancel,
            @Composable { TextCard("Delete") {
                // Cleared first to close the dialog, while the local deleteIds still holds the set
                // for the check and the launched delete below.
                states.deleteIds.value = emptySet<String>()
                // A null opened never matches, so the player closes only when its own record is
                // being deleted.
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
    /**
     * Created once per gallery. records starts from the flow's current value, so the first frame
     * shows records before collect delivers any.
     */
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

/** A no-argument callback under every name the screens' slots cast it to. */
internal class Action0(private val body: () -> Any?) : functions.Function0, functions.Action {
    override fun invoke(): Any? = body()
}
