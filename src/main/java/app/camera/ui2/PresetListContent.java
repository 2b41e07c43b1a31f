/*
 * Fills a full-size box with a player screen for the settings record, followed by a media actions
 * bar. It reads whether the record's id is in the gallery's onPhone set, the name dialog flag, the
 * pager's current page and the playback controller held in itemState. These values go, together
 * with reused action objects, to GalleryScreens.showPlayerScreen and showMediaActions. Each action
 * object is rebuilt only when one of its tracked inputs reports true from composer.f or
 * composer.h, or when P returns the marker.
 */
package app.camera.ui2;

import app.compose.bridge.StateAction;
import app.records.GalleryRecords;
import app.records.HubRecord;
import app.records.RecordsGalleryState;
import java.util.List;

public final class PresetListContent implements r8.e_2 {
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final RecordsGalleryState $galleryState;
    public final l2.x0_2 $itemState;
    public final l2.x0_2 $nameDialogState;
    public final r8.a_2 $onSelect;
    public final r8.c_2 $onSave;
    public final r8.c_2 $onDeleteRequest;
    public final HubRecord $settings;
    public final List $presetList;
    public final p1.c_2 $screenState;
    public final GalleryRecords $viewModel;

    public PresetListContent(HubRecord settings, RecordsGalleryState recordsGalleryState, r8.a_2 onSelect, List list, p1.c_2 screenState, GalleryRecords viewModel, kotlinx.coroutines.CoroutineScope coroutineScope, r8.c_2 onSave, r8.c_2 onDeleteRequest, l2.x0_2 nameDialogState, l2.x0_2 itemState) {
        this.$settings = settings;
        this.$galleryState = recordsGalleryState;
        this.$onSelect = onSelect;
        this.$presetList = list;
        this.$screenState = screenState;
        this.$viewModel = viewModel;
        this.$scope = coroutineScope;
        this.$onSave = onSave;
        this.$onDeleteRequest = onDeleteRequest;
        this.$nameDialogState = nameDialogState;
        this.$itemState = itemState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        l2.f0_2 composer = (l2.f0_2) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs only when composer.S returns true, given the low bit and whether bits 1
        // and 2 differ from 2; for example flags 2 give false and flags 4 give true. Otherwise
        // only V is called.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            k1.a0_2 fillModifier = k1.g1_2.c;
            z3.m0_2 measurePolicy = k1.n_2.d(b3.b_2.Q, false);
            int hashCode = Long.hashCode(composer.T);
            l2.l1_2 locals = composer.l();
            b3.r_2 modifier = b3.a_2.c(fillModifier, composer);
            b4.g_2.a.getClass();
            b4.c0_2 nodeFactory = b4.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(measurePolicy, composer, b4.f_2.e);
            l2.p_2.E(locals, composer, b4.f_2.d);
            l2.p_2.E(hashCode, composer, b4.f_2.f);
            l2.p_2.A(composer, b4.f_2.g);
            l2.p_2.E(modifier, composer, b4.f_2.c);
            RecordsGalleryState gallery = this.$galleryState;
            // This is true only if the settings record's id is in gallery.onPhone.
            boolean onPhone = gallery.onPhone.contains(this.$settings.id);
            l2.x0_2 dialogState = this.$nameDialogState;
            boolean dialogOpen = ((Boolean) dialogState.getValue()).booleanValue();
            Object dialogAction = composer.P();
            Object empty = l2.j_2.a;
            // The dialog toggle tracks no inputs, so it is built on the first pass only and the
            // same object is reused afterwards.
            if (dialogAction == empty) {
                dialogAction = new StateAction(dialogState, 28);
                composer.k0(dialogAction);
            }
            r8.a_2 toggleDialog = (r8.a_2) dialogAction;
            GalleryScreens.showPlayerScreen(this.$settings, onPhone, dialogOpen, this.$onSelect, toggleDialog, k1.r_2.b.e(b3.o_2.a, b3.b_2.R), composer, 24576);
            p1.c0_2 pagerState = this.$screenState;
            // The current page is read again on every pass, so showMediaActions always sees the
            // pager's latest page.
            int currentPage = ((l2.e1_2) pagerState.d.c).g();
            PlaybackController playbackController = (PlaybackController) this.$itemState.getValue();
            kotlinx.coroutines.CoroutineScope coroutineScope = this.$scope;
            // The non-short-circuit | makes both checks run on every pass, even when the first one
            // is already true.
            boolean pageChanged = composer.h(coroutineScope) | composer.f(pagerState);
            Object pageAction = composer.P();
            if (pageChanged || pageAction == empty) {
                // This page callback captures the scope and the pager state, so it is rebuilt when
                // either of them changes.
                pageAction = new k1.t0_2(20, coroutineScope, pagerState);
                composer.k0(pageAction);
            }
            r8.c_2 onPageChange = (r8.c_2) pageAction;
            boolean saveChanged = composer.f(this.$onSave) | composer.f(this.$settings);
            Object saveAction = composer.P();
            if (saveChanged || saveAction == empty) {
                // Save and delete both use InvokeCallback with the settings record. The last
                // argument, 0 here and 1 below, tells the two apart.
                saveAction = new InvokeCallback(this.$onSave, this.$settings, 0);
                composer.k0(saveAction);
            }
            r8.a_2 onSave = (r8.a_2) saveAction;
            boolean deleteChanged = composer.f(this.$onDeleteRequest) | composer.f(this.$settings);
            Object deleteAction = composer.P();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new InvokeCallback(this.$onDeleteRequest, this.$settings, 1);
                composer.k0(deleteAction);
            }
            r8.a_2 onDelete = (r8.a_2) deleteAction;
            b3.r_2 pagerModifier = k1.r_2.b.e(b3.o_2.a, b3.b_2.X);
            // The playback controller comes from itemState as read during this pass, while
            // onPageChange, onSave and onDelete are the reused objects built above.
            GalleryScreens.showMediaActions(this.$presetList, this.$settings, currentPage, gallery, this.$viewModel, playbackController, onPageChange, onSave, onDelete, pagerModifier, composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
