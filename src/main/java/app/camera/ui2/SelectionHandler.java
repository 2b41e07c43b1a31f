/*
 * Applies a one-argument event to three state holders, with tag choosing the meaning. Tag 0 takes
 * a string: selectionMode becomes false, selection gets the string and target becomes true. Any
 * other tag takes a HubRecord. In selection mode its id goes through f8.d0_2.D or L, depending on
 * whether the set holds it; otherwise the id goes to target.
 */
package app.camera.ui2;

import java.util.Set;

import app.records.HubRecord;

public final class SelectionHandler implements r8.c_2 {
    public final int tag;
    public final l2.x0_2 selectionMode;
    /**
     * selection holds a String for tag 0 and a Set of ids for other tags. target holds a Boolean
     * for tag 0 and a record id otherwise.
     */
    public final l2.x0_2 selection;
    public final l2.x0_2 target;

    @Override
    public final Object g(Object value) {
        switch (tag) {
            case 0: {
                String item = (String) value;
                Boolean off = Boolean.FALSE;
                this.selectionMode.setValue(off);
                this.selection.setValue(item);
                Boolean on = Boolean.TRUE;
                this.target.setValue(on);
                return e8.n_2.a;
            }
            default: {
                HubRecord hubRecord = (HubRecord) value;
                s8.j_2.g(hubRecord, "record");
                String id = hubRecord.id;
                // The cast unboxes the holder's value, so selectionMode must hold a non-null
                // Boolean here or a NullPointerException follows.
                if ((Boolean) this.selectionMode.getValue()) {
                    // Toggle the record's id in the selected set
                    l2.x0_2 selectedIds = this.selection;
                    selectedIds.setValue(((Set) selectedIds.getValue()).contains(id) ? f8.d0_2.D((Set) selectedIds.getValue(), id)
                            : f8.d0_2.L((Set) selectedIds.getValue(), id));
                } else {
                    this.target.setValue(id);
                }
                return e8.n_2.a;
            }
        }
    }

    public SelectionHandler(l2.x0_2 selectionMode, l2.x0_2 selection, l2.x0_2 target, int tag) {
        this.tag = tag;
        this.selectionMode = selectionMode;
        this.selection = selection;
        this.target = target;
    }
}
