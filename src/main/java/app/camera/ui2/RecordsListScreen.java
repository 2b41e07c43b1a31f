/*
 * Draws the records gallery inside an animated visibility scope as one full-size box whose tap
 * handler runs onDismiss. Inside the box, one body is picked from the gallery state and the list
 * argument. The top bar, a message area, any active transfer rows and the bottom filter bar are
 * then laid over that body. Selection mode and selected ids are holders shared by the list, top
 * bar and filter bar. Each callback passed down is created when a change check on what it captures
 * is true, or when composer.P() equals emptySlot, and is then given to composer.k0.
 */
package app.camera.ui2;

import app.records.GalleryRecords;
import app.records.HubRecord;
import app.records.RecordTransfer;
import app.records.RecordsGalleryState;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class RecordsListScreen implements r8.f_2 {

    public final r8.a_2 onDismiss;

    /**
     * Records shown in the list. Its emptiness chooses between the notices and the list, and its
     * size gives the title count and drives the all-selected check.
     */
    public final ArrayList records;

    /**
     * The currently chosen ExportScope. The body compares it with ExportScope.PHONE, and the
     * filter bar receives it as the current source.
     */
    public final ExportScope filter;

    /**
     * The currently chosen RecordFilter. RecordFilter.ALL enables the phone notice, and its label
     * builds the title of the per-filter empty notice.
     */
    public final RecordFilter scope;

    public final GalleryRecords viewModel;

    /**
     * Holds a Boolean that the title, list, top bar and filter bar each read as selection mode.
     */
    public final l2.x0_2 selectionMode;

    /**
     * Holds a Set that is compared with HubRecord.id values. Its size appears in the title and the
     * filter bar.
     */
    public final l2.x0_2 selectedIds;

    public final l2.x0_2 onSelectionChanged;

    public final kotlinx.coroutines.CoroutineScope coroutineScope;

    public final r8.a_2 onBack;

    public final l2.x0_2 onFilterChanged;

    public final l2.x0_2 onRecordClick;

    /**
     * Holds the RecordsGalleryState whose records, available, loading, loaded and activeTransfers
     * values steer the branches below; it is read again at each use.
     */
    public final l2.x0_2 recordsState;

    public final l2.x0_2 onSelect;

    public final l2.x0_2 onDelete;

    public final l2.x0_2 onShare;

    public RecordsListScreen(r8.a_2 onDismiss, ArrayList records, ExportScope filter, RecordFilter scope, GalleryRecords viewModel, l2.x0_2 selectionMode, l2.x0_2 selectedIds, l2.x0_2 onSelectionChanged, kotlinx.coroutines.CoroutineScope coroutineScope, r8.a_2 onBack, l2.x0_2 onFilterChanged, l2.x0_2 onRecordClick, l2.x0_2 recordsState, l2.x0_2 onSelect, l2.x0_2 onDelete, l2.x0_2 onShare) {
        this.onDismiss = onDismiss;
        this.records = records;
        this.filter = filter;
        this.scope = scope;
        this.viewModel = viewModel;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.onSelectionChanged = onSelectionChanged;
        this.coroutineScope = coroutineScope;
        this.onBack = onBack;
        this.onFilterChanged = onFilterChanged;
        this.onRecordClick = onRecordClick;
        this.recordsState = recordsState;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onShare = onShare;
    }

    @Override
    public final Object c(Object thisObj, Object modified, Object changed) {
        b1.o_2 visibilityScope = (b1.o_2) thisObj;
        l2.f0_2 composer = (l2.f0_2) modified;
        ((Integer) changed).getClass();
        b3.i_2 bottomAlignment = b3.b_2.X;
        float bottomBarHeight = RecordGalleryUi.bottomBarHeight;
        float topBarHeight = RecordGalleryUi.topBarHeight;
        s8.j_2.g(visibilityScope, "$this$AnimatedVisibility");
        k1.a0_2 fillMaxSize = k1.g1_2.c;
        b3.r_2 background = e1.p_2.e(fillMaxSize, i3.t_2.b, i3.z_2.b);
        r8.a_2 dismiss;
        // onDismiss is also kept in dismiss, which the top bar receives later, so a background tap
        // and the top bar share the same callback.
        BackgroundTapHandler tapHandler = new BackgroundTapHandler(0, dismiss = onDismiss);
        e8.n_2 unit = e8.n_2.a;
        b3.r_2 boxModifier = v3.f0_2.a(background, unit, tapHandler);
        z3.m0_2 boxPolicy = k1.n_2.d(b3.b_2.Q, false);
        int hash = Long.hashCode(composer.T);
        l2.l1_2 locals = composer.l();
        b3.r_2 materialized = b3.a_2.c(boxModifier, composer);
        b4.g_2.a.getClass();
        b4.c0_2 nodeFactory = b4.f_2.b;
        // Opens the outer box node with composer.d0(). Then composer.k(nodeFactory) runs when
        // composer.S is true, and composer.n0() runs otherwise. The measure policy, locals, hash
        // and modifier follow through the b4.f_2 setters. The same sequence opens the centered
        // loading box and the transfer column.
        composer.d0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.n0();
        }
        b4.e_2 setMeasurePolicy = b4.f_2.e;
        l2.p_2.E(boxPolicy, composer, setMeasurePolicy);
        b4.e_2 setLocals = b4.f_2.d;
        l2.p_2.E(locals, composer, setLocals);
        Integer compositeHash = hash;
        b4.e_2 setHash = b4.f_2.f;
        l2.p_2.E(compositeHash, composer, setHash);
        b4.d_2 applyHash = b4.f_2.g;
        l2.p_2.A(composer, applyHash);
        b4.e_2 setModifier = b4.f_2.c;
        l2.p_2.E(materialized, composer, setModifier);

        // Status and navigation bar insets, converted with the current density
        k1.o1_2 statusInsets = k1.b_2.j(composer);
        l2.n2_2 localDensity = c4.n1_2.h;
        y4.c_2 density = (y4.c_2) composer.j(localDensity);
        // The mask test is always true, so statusInsets.c(density) is always taken and passed to
        // density.w0. The bottom inset uses navInsets.d in the same way.
        float topInset = density.w0((0x10 & 0x10) != 0 ? statusInsets.c(density) : 0);
        k1.o1_2 navInsets = k1.b_2.j(composer);
        y4.c_2 navDensity = (y4.c_2) composer.j(localDensity);
        float bottomInset = navDensity.w0((0x20 & 0x20) != 0 ? navInsets.d(navDensity) : 0);

        l2.m2_2 galleryState = recordsState;
        boolean noRecords = ((RecordsGalleryState) galleryState.getValue()).records.isEmpty();
        ExportScope phone = ExportScope.PHONE;
        ArrayList list = records;
        ExportScope source = filter;
        RecordFilter recordFilter = scope;
        GalleryRecords model = viewModel;
        l2.x0_2 selectionModeState = selectionMode;
        l2.x0_2 selectedIdsState = selectedIds;
        l2.x0_2 selectState = onSelect;
        Object emptySlot = l2.j_2.a;

        // The body branches are tried in order, and each sits between composer.a0 with its own key
        // and composer.p(false). This first branch needs no records, available false and loading
        // false. So an empty gallery that is still loading falls through to the indicator below.
        if (noRecords && !((RecordsGalleryState) galleryState.getValue()).available && !((RecordsGalleryState) galleryState.getValue()).loading) {
            composer.a0(2014270863);
            RecordGalleryUi.showLabeledText("Connect to VelveVex Hub",
                    "Records are kept on the PC. Open VelveVex Hub on the same Wi-Fi network to see them.", composer, 54);
            composer.p(false);
        } else if (((RecordsGalleryState) galleryState.getValue()).records.isEmpty()
                && (((RecordsGalleryState) galleryState.getValue()).loading || !((RecordsGalleryState) galleryState.getValue()).loaded)) {
            // Reached with records empty and either loading true or loaded false. For example,
            // available true with loaded false shows the centered indicator inside its own box
            // node, which composer.p(true) closes.
            composer.a0(2014279707);
            z3.m0_2 centerPolicy = k1.n_2.d(b3.b_2.U, false);
            int centerHash = Long.hashCode(composer.T);
            l2.l1_2 centerLocals = composer.l();
            b3.r_2 centerModifier = b3.a_2.c(fillMaxSize, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(centerPolicy, composer, setMeasurePolicy);
            l2.p_2.E(centerLocals, composer, setLocals);
            l2.p_2.E(centerHash, composer, setHash);
            l2.p_2.A(composer, applyHash);
            l2.p_2.E(centerModifier, composer, setModifier);
            i2.y1_2.a(null, a8.b_2.a, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
            composer.p(true);
            composer.p(false);
        } else if (((RecordsGalleryState) galleryState.getValue()).records.isEmpty()) {
            // Records empty, not loading and already loaded: the gallery itself holds nothing.
            composer.a0(2014285824);
            RecordGalleryUi.showLabeledText("No Records Yet", "Tap the Record button while a game is running. Finished records appear here.",
                    composer, 54);
            composer.p(false);
        } else if (list.isEmpty() && source == phone && recordFilter == RecordFilter.ALL) {
            composer.a0(2014294866);
            RecordGalleryUi.showLabeledText("No Records on This Phone", "Open a record and tap Save to Phone to keep it here.", composer, 54);
            composer.p(false);
        } else if (list.isEmpty()) {
            composer.a0(2014301482);
            RecordGalleryUi.showLabeledText(a0.t_2.l("No ", recordFilter.label, " Records"), "Choose another filter to see your records.", composer, 48);
            composer.p(false);
        } else {
            composer.a0(2014308329);
            RecordsGalleryState state2 = (RecordsGalleryState) galleryState.getValue();
            boolean inSelection = (Boolean) selectionModeState.getValue();
            Set selIds = (Set) selectedIdsState.getValue();
            // The list is padded past both bars. The top is topInset plus topBarHeight and the
            // bottom is bottomInset plus bottomBarHeight, so an inset of 24 with a bar of 56 gives
            // 80.
            k1.y0_2 contentPadding = k1.b_2.d(topInset + topBarHeight, bottomInset + bottomBarHeight, 5);
            // The toggle callback captures both selection holders and onSelectionChanged, so a
            // true change check on any of the three recreates it.
            boolean changedToggle = composer.f(selectionModeState) | composer.f(selectedIdsState);
            l2.x0_2 selectionChanged = onSelectionChanged;
            boolean changedToggleAll = changedToggle | composer.f(selectionChanged);
            Object objA = composer.P();
            if (changedToggleAll || objA == emptySlot) {
                objA = new RecordSelectionCallback(selectionModeState, selectedIdsState, selectionChanged, 1);
                composer.k0(objA);
            }
            r8.c_2 onToggle = (r8.c_2) objA;
            boolean changedToggle2 = composer.f(selectionModeState) | composer.f(selectedIdsState);
            Object objB = composer.P();
            if (changedToggle2 || objB == emptySlot) {
                // The three-argument form, used for onStartSelection, captures only the two
                // selection holders and so skips the onSelectionChanged check.
                objB = new RecordSelectionCallback(selectionModeState, selectedIdsState, 1);
                composer.k0(objB);
            }
            r8.c_2 onStartSelection = (r8.c_2) objB;
            kotlinx.coroutines.CoroutineScope coroutine = coroutineScope;
            // The open callback captures the coroutine scope and model, and both are checked with
            // composer.h rather than composer.f.
            boolean changedToggle3 = composer.h(coroutine) | composer.h(model);
            Object objC = composer.P();
            if (changedToggle3 || objC == emptySlot) {
                objC = new k1.t0_2(19, coroutine, model);
                composer.k0(objC);
            }
            r8.c_2 onOpen = (r8.c_2) objC;
            Object objD = composer.P();
            // These two callbacks have no change check. Only the emptySlot comparison decides
            // whether a new a2.h_2 is made for selectState or onDelete.
            if (objD == emptySlot) {
                objD = new a2.h_2(selectState, 16);
                composer.k0(objD);
            }
            r8.c_2 setter = (r8.c_2) objD;
            Object objE = composer.P();
            if (objE == emptySlot) {
                objE = new a2.h_2(onDelete, 17);
                composer.k0(objE);
            }
            r8.c_2 onRecord = (r8.c_2) objE;
            RecordGalleryUi.showRecordsList(list, state2, model, inSelection, selIds, contentPadding, onToggle, onStartSelection, onOpen, setter, onRecord, composer, 805306368);
            composer.p(false);
        }

        // Top bar title: selection count or number of records
        StringBuilder builder;
        String result;
        // Selection mode takes precedence over the count, so 3 selected ids give "3 Selected".
        // Otherwise one record gives "1 Record", while zero or five give "0 Records" or "5
        // Records".
        if ((Boolean) selectionModeState.getValue()) {
            int selectedSize = ((Set) selectedIdsState.getValue()).size();
            builder = new StringBuilder();
            builder.append(selectedSize);
            builder.append(" Selected");
            result = builder.toString();
        } else if (list.size() == 1) {
            result = "1 Record";
        } else {
            int recordCount = list.size();
            builder = new StringBuilder();
            builder.append(recordCount);
            builder.append(" Records");
            result = builder.toString();
        }
        RecordsGalleryState barState = (RecordsGalleryState) galleryState.getValue();
        boolean inSelectionMode = (Boolean) selectionModeState.getValue();
        boolean hasSelection = !((Set) selectedIdsState.getValue()).isEmpty();
        b3.i_2 topAlignment = b3.b_2.R;
        k1.r_2 boxScope = k1.r_2.b;
        b3.o_2 modifierCompanion = b3.o_2.a;
        // The top bar is anchored to the top of the box and pushed down by topInset so that it
        // clears the status inset.
        b3.r_2 topBarModifier = k1.b_2.v(boxScope.e(modifierCompanion, topAlignment), 0.0F, topInset, 0.0F, 0.0F, 13);
        boolean changedCancel = composer.f(selectionModeState) | composer.f(selectedIdsState);
        Object objF = composer.P();
        if (changedCancel || objF == emptySlot) {
            objF = new RecordsCallbacks(selectionModeState, selectedIdsState, 7);
            composer.k0(objF);
        }
        r8.a_2 onCancelSelection = (r8.a_2) objF;
        boolean changedIds = composer.f(selectedIdsState);
        Object objG = composer.P();
        if (changedIds || objG == emptySlot) {
            // Variant 8 captures the selected ids and selectState, but only the selected-ids check
            // can recreate it.
            objG = new RecordsCallbacks(selectedIdsState, selectState, 8);
            composer.k0(objG);
        }
        r8.a_2 onSelectAction = (r8.a_2) objG;
        Object objH = composer.P();
        if (objH == emptySlot) {
            objH = new a2.i_2(onShare, 18);
            composer.k0(objH);
        }
        r8.a_2 onShareAction = (r8.a_2) objH;
        boolean changedModel = composer.h(model);
        Object objI = composer.P();
        if (changedModel || objI == emptySlot) {
            objI = new y2.b_2(6, model);
            composer.k0(objI);
        }
        r8.a_2 onModelAction = (r8.a_2) objI;
        r8.a_2 back = onBack;
        l2.m2_2 selectionModeRead = selectionModeState;
        // Both dismiss and onBack reach the top bar, together with the cancel, select, share and
        // model actions built above.
        RecordGalleryUi.showTopBar(result, barState, inSelectionMode, hasSelection, topBarModifier, dismiss, onCancelSelection, back, onSelectAction, onShareAction, onModelAction, composer, 805306368);

        RecordsGalleryState messageState = (RecordsGalleryState) galleryState.getValue();
        boolean changedModel2 = composer.h(model);
        Object objJ = composer.P();
        if (changedModel2 || objJ == emptySlot) {
            // The message-clearing callback names GalleryRecords.clearMessages on model and is
            // recreated when the model check is true.
            objJ = new c8.g_2(0, model, GalleryRecords.class, "clearMessages", "clearMessages()V", 0, 0, 15);
            composer.k0(objJ);
        }
        // Messages sit just under the top bar. Their top offset is topInset plus topBarHeight,
        // which matches the list padding.
        RecordGalleryUi.showMessages(messageState, (r8.a_2) (s8.h_2) objJ, k1.b_2.v(boxScope.e(modifierCompanion, topAlignment), 0.0F, topInset + topBarHeight, 0.0F, 0.0F, 13), composer, 0);

        // Active transfers are shown as a column above the filter bar
        ArrayList transfers = app.camera.ui3.ByteReader.toRecordSegments((RecordsGalleryState) galleryState.getValue());
        boolean allSelected;
        // Transfers come from the gallery state rather than from list, so their rows still appear
        // when a filter empties the list.
        if (!transfers.isEmpty()) {
            composer.a0(-1978714403);
            b3.r_2 columnAnchor = boxScope.e(modifierCompanion, bottomAlignment);
            float spacing = 8;
            float horizontal;
            // The column keeps 12 on each side and sits 8 above the bottom bar, so an inset of 16
            // with a bar of 64 gives a bottom offset of 88. Rows are spaced 8 apart.
            b3.r_2 columnModifier = k1.b_2.v(columnAnchor, horizontal = 12, 0.0F, horizontal, bottomInset + bottomBarHeight + spacing, 2);
            k1.w_2 columnPolicy = k1.u_2.a(k1.h_2.g(spacing), b3.b_2.c0, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            l2.l1_2 columnLocals = composer.l();
            b3.r_2 columnMaterialized = b3.a_2.c(columnModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(columnPolicy, composer, setMeasurePolicy);
            l2.p_2.E(columnLocals, composer, setLocals);
            l2.p_2.E(columnHash, composer, setHash);
            l2.p_2.A(composer, applyHash);
            l2.p_2.E(columnMaterialized, composer, setModifier);
            composer.a0(1395758175);
            int transferCount = transfers.size();
            int index = 0;
            // Each transfer row gets its own DeleteEntryAction built from model and that transfer,
            // recreated when either change check is true.
            while (index < transferCount) {
                Object restoreObj = transfers.get(index);
                index++;
                RecordTransfer transfer = (RecordTransfer) restoreObj;
                boolean changedRestore = composer.h(model) | composer.f(transfer);
                Object restoreCallback = composer.P();
                if (changedRestore || restoreCallback == emptySlot) {
                    restoreCallback = new DeleteEntryAction(model, transfer, 0);
                    composer.k0(restoreCallback);
                }
                SharedComposables.TransferRow(transfer, (r8.a_2) restoreCallback, null, composer, 0, 4);
            }
            // allSelected starts false on both branches, and the check below is the only place
            // that sets it to true.
            allSelected = false;
            composer.p(false);
            composer.p(true);
            composer.p(false);
        } else {
            allSelected = false;
            composer.a0(-1978168555);
            composer.p(false);
        }

        List recordsList = ((RecordsGalleryState) galleryState.getValue()).records;
        RecordFilter.Companion.getClass();
        // Filter categories come from every record in the gallery state, not only from the records
        // in list.
        ArrayList filterList = CategoryFilter.buildCategoryList(recordsList);
        boolean hubConnected = ((RecordsGalleryState) galleryState.getValue()).available;
        ExportScope.Companion.getClass();
        ExportScope scope0 = ExportScope.ALL;
        List scopes;
        // With available true, the scopes are ALL, PHONE and PC in that order; otherwise PC is
        // left out.
        if (hubConnected) {
            ExportScope[] scopeArray = new ExportScope[3];
            scopeArray[0] = scope0;
            ExportScope scope2 = ExportScope.PC;
            scopeArray[1] = phone;
            scopeArray[2] = scope2;
            scopes = f8.m_2.O(scopeArray);
        } else {
            scopes = f8.m_2.O(new ExportScope[]{scope0, phone});
        }
        boolean show = (Boolean) selectionModeRead.getValue();

        // All records are selected when none of them is missing from the selection
        check: {
            // An empty list keeps allSelected false. Otherwise the loop walks list in order: the
            // first record whose id is missing ends the do-while, and break check skips the
            // assignment. Reaching count breaks out of scan and sets allSelected to true. With ids
            // a and b, selection {a} gives false and {a, b, c} gives true.
            if (!list.isEmpty()) {
                scan: {
                    if (!list.isEmpty()) {
                        int count = list.size();
                        int i = 0;
                        HubRecord record;
                        do {
                            if (i >= count) {
                                break scan;
                            }
                            Object item = list.get(i);
                            i++;
                            record = (HubRecord) item;
                        } while (((Set) selectedIdsState.getValue()).contains(record.id));
                        break check;
                    }
                }
                allSelected = true;
            }
        }
        int selectedCount = ((Set) selectedIdsState.getValue()).size();
        // hasPending reads activeTransfers directly, while the rows above were built from
        // toRecordSegments.
        boolean hasPending = !((Collection) ((RecordsGalleryState) galleryState.getValue()).activeTransfers).isEmpty();
        b3.r_2 filterBarModifier = boxScope.e(modifierCompanion, bottomAlignment);
        l2.x0_2 filterState = this.onFilterChanged;
        boolean changedFilter = composer.f(filterState);
        Object objK = composer.P();
        if (changedFilter || objK == emptySlot) {
            // The onFilterChanged and onRecordClick holders become the filter and source
            // callbacks, and each is recreated when its own holder's check is true.
            objK = new a2.h_2(filterState, 14);
            composer.k0(objK);
        }
        r8.c_2 onFilterSelected = (r8.c_2) objK;
        l2.x0_2 recordClickState = this.onRecordClick;
        boolean changedRecord = composer.f(recordClickState);
        Object objL = composer.P();
        if (changedRecord || objL == emptySlot) {
            objL = new a2.h_2(recordClickState, 15);
            composer.k0(objL);
        }
        r8.c_2 onSourceSelected = (r8.c_2) objL;
        boolean changedSelectAll = composer.h(list) | composer.f(selectedIdsState);
        Object objM = composer.P();
        if (changedSelectAll || objM == emptySlot) {
            // The select-all callback captures list and the selected ids; list is checked with
            // composer.h and the holder with composer.f.
            objM = new a3.e_2(26, list, selectedIdsState);
            composer.k0(objM);
        }
        r8.a_2 onSelectAll = (r8.a_2) objM;
        boolean changedSelection = composer.f(selectedIdsState);
        Object objN = composer.P();
        if (changedSelection || objN == emptySlot) {
            objN = new RecordsCallbacks(selectedIdsState, selectState, 6);
            composer.k0(objN);
        }
        // back is passed here as well, so the filter bar and the top bar share onBack.
        RecordGalleryUi.showFilterBar(recordFilter, filterList, source, scopes, show, allSelected, selectedCount, hasPending, filterBarModifier, onFilterSelected, onSourceSelected, onSelectAll, (r8.a_2) objN, back, composer, 0);
        // Matches the outer box node opened at the start of c, after every overlay has been added.
        composer.p(true);
        // Returns the same unit that keyed the tap handler.
        return unit;
    }
}
