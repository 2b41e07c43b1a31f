/*
 * Key made of a record id and a transfer kind, with equality and hashing over both. It carries the
 * same id and kind as ActiveTransfer but no progress value.
 */
package app.records;

import kotlin.jvm.internal.Intrinsics;

public final class TransferKey {
    public final String recordId;
    public final TransferKind kind;

    public TransferKey(String recordId, TransferKind kind) {
        this.recordId = recordId;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferKey)) {
            return false;
        }
        TransferKey that = (TransferKey) other;
        if (!Intrinsics.areEqual(recordId, that.recordId)) {
            return false;
        }
        if (kind != that.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // recordId and kind must be non-null. The hash is kind's hash plus 31 times the id's hash.
        return kind.hashCode() + (recordId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransferKey(recordId=" + recordId + ", kind=" + kind + ")";
    }
}
