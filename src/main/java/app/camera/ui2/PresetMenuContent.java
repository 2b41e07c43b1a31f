/*
 * Fills a dropdown menu with up to four items. The duplicate item always appears, the rename and
 * reset items appear only when advanced is true, and the delete item appears only when canRename
 * is true. Each item's click action is a DisposableAction that pairs that item's callback with
 * expandedState, using a different mode number from 5 to 8. The action is rebuilt only when
 * composer.f returns true for the callback, or when P returns the marker.
 */
package app.camera.ui2;

import app.records.HubRecord;

public final class PresetMenuContent implements r8.f_2 {
    public final boolean $advanced;
    public final boolean $canRename;
    public final l2.x0_2 $expandedState;
    public final HubRecord $presetRef;
    public final r8.a_2 $onDelete;
    public final r8.a_2 $onDuplicate;
    public final r8.a_2 $onRename;
    public final r8.a_2 $onReset;

    public PresetMenuContent(r8.a_2 onDuplicate, boolean advanced, r8.a_2 onRename, boolean canRename, r8.a_2 onDelete, r8.a_2 onReset, l2.x0_2 expandedState, HubRecord hubRecord) {
        this.$onDuplicate = onDuplicate;
        this.$advanced = advanced;
        this.$onRename = onRename;
        this.$canRename = canRename;
        this.$onDelete = onDelete;
        this.$onReset = onReset;
        this.$expandedState = expandedState;
        this.$presetRef = hubRecord;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        k1.x_2 columnScope = (k1.x_2) obj;
        l2.f0_2 composer = (l2.f0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        s8.j_2.g(columnScope, "$this$DropdownMenu");
        // The body runs only when composer.S returns true, given the low bit and whether bits 1
        // and 16 differ from 16; for example flags 16 give false and flags 18 give true. Otherwise
        // only V is called.
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            v2.e_2 duplicateLabel = AppScreens.slot12;
            r8.a_2 onDuplicate = this.$onDuplicate;
            boolean duplicateChanged = composer.f(onDuplicate);
            Object duplicateAction = composer.P();
            l2.x0_2 expandedState = this.$expandedState;
            // expandedState is not tracked, so a new state holder does not rebuild the action
            // unless the callback also reports a change.
            if (duplicateChanged || duplicateAction == l2.j_2.a) {
                duplicateAction = new DisposableAction(onDuplicate, expandedState, 5);
                composer.k0(duplicateAction);
            }
            i2.o_2.b(duplicateLabel, (r8.a_2) duplicateAction, null, false, null, null, composer, 6, 508);
            if (this.$advanced) {
                // Both sides of every condition call a0 with their own key and then p(false). Each
                // branch is bracketed the same way whether or not it adds an item.
                composer.a0(-856467166);
                // Unlike the other items, whose labels are fixed slots, the rename label is built
                // through v2.j_2.d from an ItemContent over the preset record.
                v2.e_2 renameLabel = v2.j_2.d(-678371641, new ItemContent(1, this.$presetRef), composer);
                r8.a_2 onRename = this.$onRename;
                boolean renameChanged = composer.f(onRename);
                Object renameAction = composer.P();
                if (renameChanged || renameAction == l2.j_2.a) {
                    renameAction = new DisposableAction(onRename, expandedState, 6);
                    composer.k0(renameAction);
                }
                i2.o_2.b(renameLabel, (r8.a_2) renameAction, null, false, null, null, composer, 6, 508);
                composer.p(false);
            } else {
                composer.a0(-856238448);
                composer.p(false);
            }
            // Delete is gated by canRename, not by advanced, so a basic menu can still hold
            // delete.
            if (this.$canRename) {
                composer.a0(-856208471);
                v2.e_2 deleteLabel = AppScreens.slot13;
                r8.a_2 onDelete = this.$onDelete;
                boolean deleteChanged = composer.f(onDelete);
                Object deleteAction = composer.P();
                if (deleteChanged || deleteAction == l2.j_2.a) {
                    deleteAction = new DisposableAction(onDelete, expandedState, 7);
                    composer.k0(deleteAction);
                }
                i2.o_2.b(deleteLabel, (r8.a_2) deleteAction, null, false, null, null, composer, 6, 508);
                composer.p(false);
            } else {
                composer.a0(-856078736);
                composer.p(false);
            }
            // Reset shares the advanced gate with rename but comes after delete. The item order is
            // therefore duplicate, rename, delete, reset.
            if (this.$advanced) {
                composer.a0(-856049658);
                v2.e_2 resetLabel = AppScreens.slot14;
                r8.a_2 onReset = this.$onReset;
                boolean resetChanged = composer.f(onReset);
                Object resetAction = composer.P();
                if (resetChanged || resetAction == l2.j_2.a) {
                    resetAction = new DisposableAction(onReset, expandedState, 8);
                    composer.k0(resetAction);
                }
                i2.o_2.b(resetLabel, (r8.a_2) resetAction, null, false, null, null, composer, 6, 508);
                composer.p(false);
            } else {
                composer.a0(-855855536);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
