/*
 * Value describing one save or share transfer: the record id, an optional HubRecord, the transfer
 * kind and a float progress. Equality checks the fields in order and compares progress with
 * Float.compare.
 */
package app.records;

import kotlin.jvm.internal.Intrinsics;

public final class RecordTransfer {
    public final String recordId;
    public final HubRecord record;
    public final TransferKind kind;
    public final float progress;

    public RecordTransfer(String recordId, HubRecord record, TransferKind kind, float progress) {
        this.recordId = recordId;
        this.record = record;
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordTransfer)) {
            return false;
        }
        RecordTransfer transfer = (RecordTransfer) other;
        if (!Intrinsics.areEqual(this.recordId, transfer.recordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.record, transfer.record)) {
            return false;
        }
        if (this.kind != transfer.kind) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.progress, transfer.progress) == 0;
    }

    @Override
    public final int hashCode() {
        int id = this.recordId.hashCode();
        int record = this.record == null ? 0 : this.record.hashCode();
        int kind = this.kind.hashCode();
        int progress = Float.hashCode(this.progress);
        // Standard 31-multiplier fold over id, record (0 when null), kind and progress; a null
        // recordId or kind makes hashCode throw.
        return ((kind + ((record + (id * 31)) * 31)) * 31) + progress;
    }

    @Override
    public final String toString() {
        return "RecordTransfer(recordId=" + this.recordId + ", record=" + this.record + ", kind=" + this.kind + ", progress=" + this.progress + ")";
    }
}
