/*
 * Immutable value object describing one recording's state. It holds four flags, an optional id, a
 * size, a duration and a port. equals, hashCode and toString cover all eight fields in declaration
 * order, so a field change must be applied to all three.
 */
package app.hub2;

import app.camera.capture.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class RecordState {
    public final boolean active;
    public final boolean finalizing;
    public final boolean ready;
    public final boolean failed;
    public final String id;
    public final long sizeBytes;
    public final long durationMilliseconds;
    public final int transferPort;

    /**
     * Values are stored unchecked; id may be null.
     */
    public RecordState(boolean active, boolean finalizing, boolean ready, boolean failed, String id, long sizeBytes, long durationMilliseconds, int transferPort) {
        this.active = active;
        this.finalizing = finalizing;
        this.ready = ready;
        this.failed = failed;
        this.id = id;
        this.sizeBytes = sizeBytes;
        this.durationMilliseconds = durationMilliseconds;
        this.transferPort = transferPort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordState)) {
            return false;
        }
        RecordState recordState = (RecordState) obj;
        if (this.active != recordState.active || this.finalizing != recordState.finalizing || this.ready != recordState.ready || this.failed != recordState.failed || !Intrinsics.areEqual(this.id, recordState.id) || this.sizeBytes != recordState.sizeBytes || this.durationMilliseconds != recordState.durationMilliseconds || this.transferPort != recordState.transferPort) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four flags are folded first, starting from active's hash times 31.
        int mixBoolean = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(Boolean.hashCode(this.active) * 31, 31, this.finalizing), 31, this.ready), 31, this.failed);
        String str = this.id;
        // id adds 0 when null. sizeBytes and durationMilliseconds are then folded in, and
        // transferPort's hash is added last without a further multiply.
        return Integer.hashCode(this.transferPort) + HashUtil.mixLong(HashUtil.mixLong((mixBoolean + (str == null ? 0 : str.hashCode())) * 31, 31, this.sizeBytes), 31, this.durationMilliseconds);
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order, including id.
        StringBuilder sb = new StringBuilder("RecordState(active=");
        sb.append(this.active);
        sb.append(", finalizing=");
        sb.append(this.finalizing);
        sb.append(", ready=");
        sb.append(this.ready);
        sb.append(", failed=");
        sb.append(this.failed);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", durationMilliseconds=");
        sb.append(this.durationMilliseconds);
        sb.append(", transferPort=");
        sb.append(this.transferPort);
        sb.append(')');
        return sb.toString();
    }
}
