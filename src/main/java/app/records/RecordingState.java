/*
 * Immutable snapshot of a recording: its phase, an optional start time, the current and saved
 * record ids, an optional message and a generation counter. A mask constructor fills defaults for
 * chosen arguments, and copy builds a changed state with its own flag scheme. Equality, hashing
 * and toString cover all six fields.
 */
package app.records;

import app.camera.capture.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingState {
    public final RecordingPhase phase;
    public final Long startedAtMilliseconds;
    public final String recordId;
    public final String savedRecordId;
    public final String message;
    public final int generation;

    public RecordingState(RecordingPhase recordingPhase, Long l, String recordId, String savedRecordId, String message, int generation) {
        Intrinsics.checkNotNullParameter(recordingPhase, "phase");
        this.phase = recordingPhase;
        this.startedAtMilliseconds = l;
        this.recordId = recordId;
        this.savedRecordId = savedRecordId;
        this.message = message;
        this.generation = generation;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public RecordingState(RecordingPhase recordingPhase, Long l, String recordId, String savedRecordId, String message, int generation, int mask) {
        // Example: mask 6 (bits 2 and 4) clears the start time and recordId and keeps the other
        // arguments; the defaults are IDLE, null, null, null, null and 0.
        this((mask & 1) != 0 ? RecordingPhase.IDLE : recordingPhase, (mask & 2) != 0 ? null : l,
                (mask & 4) != 0 ? null : recordId, (mask & 8) != 0 ? null : savedRecordId,
                (mask & 16) != 0 ? null : message, (mask & 32) != 0 ? 0 : generation);
    }

    /**
     * A set bit keeps the old value: bit 1 the phase, bit 4 the recordId, bit 16 the message, bit
     * 32 the generation; a clear bit takes STOPPING, the recordId argument, str or i. The start
     * time and savedRecordId are always kept. The locals are cross-named: savedRecordId holds the
     * new recordId and recordId2 holds the old savedRecordId. Example: mask 49 (1+16+32) keeps
     * phase, message and generation and replaces only recordId.
     */
    public static RecordingState copy(RecordingState recordingState, String recordId, String str, int i, int i2) {
        RecordingPhase recordingPhase = (i2 & 1) != 0 ? recordingState.phase : RecordingPhase.STOPPING;
        Long l = recordingState.startedAtMilliseconds;
        String savedRecordId = (i2 & 4) != 0 ? recordingState.recordId : recordId;
        String recordId2 = recordingState.savedRecordId;
        String message = (i2 & 16) != 0 ? recordingState.message : str;
        int generation = (i2 & 32) != 0 ? recordingState.generation : i;
        recordingState.getClass();
        Intrinsics.checkNotNullParameter(recordingPhase, "phase");
        return new RecordingState(recordingPhase, l, savedRecordId, recordId2, message, generation);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingState)) {
            return false;
        }
        RecordingState recordingState = (RecordingState) other;
        if (this.phase != recordingState.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startedAtMilliseconds, recordingState.startedAtMilliseconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordId, recordingState.recordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedRecordId, recordingState.savedRecordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, recordingState.message)) {
            return false;
        }
        return this.generation == recordingState.generation;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.phase.hashCode();
        int startedAt = this.startedAtMilliseconds == null ? 0 : this.startedAtMilliseconds.hashCode();
        int record = this.recordId == null ? 0 : this.recordId.hashCode();
        int saved = this.savedRecordId == null ? 0 : this.savedRecordId.hashCode();
        int message = this.message != null ? this.message.hashCode() : 0;
        int generation = Integer.hashCode(this.generation);
        // This equals the standard fold over phase, start time, recordId, savedRecordId, message
        // and generation with multiplier 31, using 0 for each null.
        return ((((saved + (((startedAt + (hashCode * 31)) * 31) + record) * 31) * 31) + message) * 31) + generation;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecordingState(phase=");
        sb.append(this.phase);
        sb.append(", startedAtMilliseconds=");
        sb.append(this.startedAtMilliseconds);
        sb.append(", recordId=");
        // The arguments follow field order: recordId, then the savedRecordId label and value, then
        // the message label appended before message.
        HashUtil.appendOptional(sb, this.recordId, ", savedRecordId=", this.savedRecordId, ", message=");
        sb.append(this.message);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(")");
        return sb.toString();
    }
}
