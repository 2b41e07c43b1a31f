/*
 * Value holder pairing a record id with a transfer kind and a float progress value, with equality,
 * hashing and a readable string over all three fields. Progress is compared with Float.compare, so
 * two NaN values count as equal while 0.0f and -0.0f do not.
 */
package app.records;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveTransfer {
    public final String recordId;
    public final TransferKind kind;
    public final float progress;

    public ActiveTransfer(String recordId, TransferKind kind, float progress) {
        this.recordId = recordId;
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveTransfer)) {
            return false;
        }
        ActiveTransfer activeTransfer = (ActiveTransfer) obj;
        if (!Intrinsics.areEqual(this.recordId, activeTransfer.recordId)) {
            return false;
        }
        if (this.kind != activeTransfer.kind) {
            return false;
        }
        return Float.compare(this.progress, activeTransfer.progress) == 0;
    }

    @Override
    public final int hashCode() {
        // recordId and kind must be non-null, since their hashCode is called directly. The id hash
        // is scaled by 31, the kind hash is added and scaled by 31 again, then the progress hash
        // is added.
        return Float.hashCode(this.progress) + ((this.kind.hashCode() + (this.recordId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ActiveTransfer(recordId=" + this.recordId + ", kind=" + this.kind + ", progress=" + this.progress + ")";
    }
}
