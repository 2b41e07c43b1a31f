package app.camera.ui2;

import java.util.Set;
import app.records.HubRecord;

/**
 * kind 0 sets first to the value and second to its inverse. Any other kind turns on selection mode
 * and selects only the given record; built with a third state it toggles the record in the selection instead
 * (first selection mode, second the selected ids), leaving selection mode when nothing stays selected.
 */
public final class RecordSelectionCallback implements r8.c_2 {
    public final int kind;
    public final l2.x0_2 first;
    public final l2.x0_2 second;
    public final l2.x0_2 third;

    public RecordSelectionCallback(l2.x0_2 p_2Var, l2.x0_2 p_2Var2, int i) {
        this.kind = i;
        this.first = p_2Var;
        this.second = p_2Var2;
        this.third = null;
    }

    public RecordSelectionCallback(l2.x0_2 selectionMode, l2.x0_2 selectedIds, l2.x0_2 onSelectionChanged, int i) {
        this.kind = i;
        this.first = selectionMode;
        this.second = selectedIds;
        this.third = onSelectionChanged;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                boolean zBooleanValue = bool;
                this.first.setValue(bool);
                Boolean boolValueOf = Boolean.valueOf(!zBooleanValue);
                this.second.setValue(boolValueOf);
                break;
            }
            default: {
                HubRecord record = (HubRecord) obj;
                s8.j_2.g(record, "record");
                if (this.third != null) {
                    Set selected = (Set) this.second.getValue();
                    Set next = selected.contains(record.id) ? f8.d0_2.D(selected, record.id) : f8.d0_2.L(selected, record.id);
                    this.second.setValue(next);
                    if (next.isEmpty()) {
                        this.first.setValue(Boolean.FALSE);
                    }
                    break;
                }
                Boolean boolValueOf2 = Boolean.TRUE;
                this.first.setValue(boolValueOf2);
                // Replaces any previous selection with a set holding just this record's id.
                Set setP = f8.d0_2.P(record.id);
                this.second.setValue(setP);
                break;
            }
        }
        return e8.n_2.a;
    }
}
