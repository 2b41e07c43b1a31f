/*
 * Action that clears the draft name and moves the selection off records whose ids are in
 * presetNames. It then launches a coroutine in scope built from presetStore, presetNames and
 * onDone. The new selection is the nearest later record whose id is kept, or failing that the
 * nearest earlier one, or null if there is none. The search runs over presets if that list holds
 * the selected id, and otherwise over the gallery records filtered with ALL.
 */
package app.camera.ui2;

import app.records.GalleryRecords;
import app.records.HubRecord;
import app.records.RecordsGalleryState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class RemovePresetAction implements r8.a_2 {
    public final l2.x0_2 $draftName;
    public final Set $presetNames;
    public final ArrayList $presets;
    public final r8.a_2 $onDone;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final GalleryRecords $presetStore;
    public final l2.x0_2 $selectedName;
    public final l2.x0_2 $presetsState;

    public RemovePresetAction(Set set, ArrayList arrayList, kotlinx.coroutines.CoroutineScope coroutineScope, l2.x0_2 draftName, l2.x0_2 selectedName, l2.x0_2 presetsState, GalleryRecords galleryRecords, r8.a_2 onDone) {
        this.$presetNames = set;
        this.$presets = arrayList;
        this.$scope = coroutineScope;
        this.$draftName = draftName;
        this.$selectedName = selectedName;
        this.$presetsState = presetsState;
        this.$presetStore = galleryRecords;
        this.$onDone = onDone;
    }

    @Override
    public final Object a() {
        List list;
        // The draft name is cleared on every call, before any selection check.
        this.$draftName.setValue(null);
        l2.x0_2 selection = this.$selectedName;
        String selectedId = (String) selection.getValue();
        Set set = this.$presetNames;
        // A null selection, or one that is not being removed, leaves the selection as it is.
        if (selectedId != null && set.contains(selectedId)) {
            ArrayList arrayList = this.$presets;
            boolean empty = arrayList.isEmpty();
            l2.x0_2 galleryState = this.$presetsState;
            if (!empty) {
                Iterator it = arrayList.iterator();
                while (true) {
                    // This is reached only when no preset has the selected id, so the search falls
                    // back to the full filtered gallery list.
                    if (!it.hasNext()) {
                        list = RecordGalleryUi.filterRecords(((RecordsGalleryState) galleryState.getValue()).records, RecordFilter.ALL);
                        break;
                    }
                    if (((HubRecord) it.next()).id.equals(selectedId)) {
                        list = arrayList;
                        break;
                    }
                }
            } else {
                list = RecordGalleryUi.filterRecords(((RecordsGalleryState) galleryState.getValue()).records, RecordFilter.ALL);
            }
            // If the id is not found, i stays -1. The search from i+1 then starts at the first record.
            Iterator it2 = list.iterator();
            int i = -1;
            int i2 = 0;
            while (true) {
                if (it2.hasNext()) {
                    if (((HubRecord) it2.next()).id.equals(selectedId)) {
                        i = i2;
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
            // Select the nearest following record that is kept, or else the nearest preceding one
            HubRecord neighbor = null;
            // Example: with ids A, B, C, D, B selected and the set {B, C}, i is 1, the scan skips
            // C and picks D.
            for (int j = i + 1; j < list.size() && neighbor == null; j++) {
                HubRecord candidate = (HubRecord) list.get(j);
                if (!set.contains(candidate.id)) {
                    neighbor = candidate;
                }
            }
            // This runs only when the forward scan found nothing. With the set {B, C, D} and B
            // selected, it picks A.
            for (int j = i - 1; j >= 0 && neighbor == null; j--) {
                HubRecord candidate = (HubRecord) list.get(j);
                if (!set.contains(candidate.id)) {
                    neighbor = candidate;
                }
            }
            // If there is no kept neighbour on either side, the selection becomes null.
            selectedId = neighbor == null ? null : neighbor.id;
            selection.setValue(selectedId);
        }
        // The coroutine is launched after the selection update and whether or not the selection
        // changed, so onDone is passed along on every call.
        c9.z_2.r(this.$scope, null, new androidx.lifecycle.n0_2(this.$presetStore, this.$presetNames, this.$onDone, null, 24), 3);
        return e8.n_2.a;
    }
}
