package app.camera.ui2;

import java.util.Set;
import app.records.HubRecord;

/**
 * kind 0 sets first to the value and second to its inverse. Any other kind turns on selection mode
 * and selects only the given record.
 */
public final class RecordSelectionCallback implements r8.c_2 {
    public final int kind;
    public final l2.x0_2 first;
    public final l2.x0_2 second;

    public RecordSelectionCallback(l2.x0_2 p_2Var, l2.x0_2 p_2Var2, int i) {
        this.kind = i;
        this.first = p_2Var;
        this.second = p_2Var2;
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
