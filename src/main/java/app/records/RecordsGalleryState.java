/*
 * Immutable snapshot of the records gallery screen. It holds hub availability and name, the record
 * list, loading flags, recording settings, a deleting set, in-progress transfers, batch byte
 * counts, a completed-run count, the phone and PC sets, and notice and error texts. New states
 * come from copy, which replaces only the fields whose mask bit is clear. equals and hashCode
 * cover all 18 fields. Because collections compare by content, states built from different
 * collection instances with equal contents are equal.
 */
package app.records;

import app.camera.capture.HashUtil;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RecordsGalleryState {
    public final boolean available;
    public final String hubName;
    public final List records;
    public final boolean fromCache;
    public final boolean loading;
    public final boolean loaded;
    public final int recordingFps;
    public final String recordFormat;
    public final int maximumRecords;
    public final Set deleting;
    public final List activeTransfers;
    public final double batchBytes;
    public final double finishedBytes;
    public final int completedRuns;
    public final Set onPhone;
    public final Set onPc;
    public final String notice;
    public final String error;

    /**
     * The five collection parameters must be non-null. hubName, recordFormat, notice and error may
     * be null, and equals and hashCode handle null for them.
     */
    public RecordsGalleryState(boolean available, String hubName, List records, boolean fromCache, boolean loading, boolean loaded, int recordingFps, String recordFormat, int maximumRecords, Set deleting, List activeTransfers, double batchBytes, double finishedBytes, int completedRuns, Set onPhone, Set onPc, String notice, String error) {
        Intrinsics.checkNotNullParameter(records, "records");
        Intrinsics.checkNotNullParameter(deleting, "deleting");
        Intrinsics.checkNotNullParameter(activeTransfers, "activeTransfers");
        Intrinsics.checkNotNullParameter(onPhone, "onPhone");
        Intrinsics.checkNotNullParameter(onPc, "onPc");
        this.available = available;
        this.hubName = hubName;
        this.records = records;
        this.fromCache = fromCache;
        this.loading = loading;
        this.loaded = loaded;
        this.recordingFps = recordingFps;
        this.recordFormat = recordFormat;
        this.maximumRecords = maximumRecords;
        this.deleting = deleting;
        this.activeTransfers = activeTransfers;
        this.batchBytes = batchBytes;
        this.finishedBytes = finishedBytes;
        this.completedRuns = completedRuns;
        this.onPhone = onPhone;
        this.onPc = onPc;
        this.notice = notice;
        this.error = error;
    }

    // A set bit in mask keeps the current value; loaded has no argument and otherwise becomes true.
    public static RecordsGalleryState copy(RecordsGalleryState recordsGalleryState, boolean available, String hubName, List records, boolean fromCache, boolean loading, int recordingFps, String recordFormat, int maximumRecords, LinkedHashSet deleting, ArrayList activeTransfers, double batchBytes, double finishedBytes, int completedRuns, Set onPhone, HashSet onPc, String notice, String error, int mask) {
        // The mask bits run from 1 for available up to 131072 for error, in field order. Example:
        // 262143 - 16 = 262127 sets every bit except loading's, so only loading comes from its
        // argument.
        boolean newAvailable = (mask & 1) != 0 ? recordsGalleryState.available : available;
        String newHubName = (mask & 2) != 0 ? recordsGalleryState.hubName : hubName;
        List newRecords = (mask & 4) != 0 ? recordsGalleryState.records : records;
        boolean newFromCache = (mask & 8) != 0 ? recordsGalleryState.fromCache : fromCache;
        boolean newLoading = (mask & 16) != 0 ? recordsGalleryState.loading : loading;
        // Clearing bit 32 always sets loaded to true. copy can keep loaded but can never set it to
        // false.
        boolean newLoaded = (mask & 32) != 0 ? recordsGalleryState.loaded : true;
        int newRecordingFps = (mask & 64) != 0 ? recordsGalleryState.recordingFps : recordingFps;
        String newRecordFormat = (mask & 128) != 0 ? recordsGalleryState.recordFormat : recordFormat;
        int newMaximumRecords = (mask & 256) != 0 ? recordsGalleryState.maximumRecords : maximumRecords;
        Set newDeleting = (mask & 512) != 0 ? recordsGalleryState.deleting : deleting;
        List newActiveTransfers = (mask & 1024) != 0 ? recordsGalleryState.activeTransfers : activeTransfers;
        double newBatchBytes = (mask & 2048) != 0 ? recordsGalleryState.batchBytes : batchBytes;
        double newFinishedBytes = (mask & 4096) != 0 ? recordsGalleryState.finishedBytes : finishedBytes;
        int newCompletedRuns = (mask & 8192) != 0 ? recordsGalleryState.completedRuns : completedRuns;
        Set newOnPhone = (mask & 16384) != 0 ? recordsGalleryState.onPhone : onPhone;
        Set newOnPc = (mask & 32768) != 0 ? recordsGalleryState.onPc : onPc;
        String newNotice = (65536 & mask) != 0 ? recordsGalleryState.notice : notice;
        String newError = (mask & 131072) != 0 ? recordsGalleryState.error : error;
        // With no mask bit set, no field of the source is read, so this call is what rejects a
        // null source state.
        recordsGalleryState.getClass();
        // Repeats the constructor's null checks on the merged values, so a null comes from an
        // argument whose bit was clear.
        Intrinsics.checkNotNullParameter(newRecords, "records");
        Intrinsics.checkNotNullParameter(newDeleting, "deleting");
        Intrinsics.checkNotNullParameter(newActiveTransfers, "activeTransfers");
        Intrinsics.checkNotNullParameter(newOnPhone, "onPhone");
        Intrinsics.checkNotNullParameter(newOnPc, "onPc");
        return new RecordsGalleryState(newAvailable, newHubName, newRecords, newFromCache, newLoading, newLoaded, newRecordingFps, newRecordFormat, newMaximumRecords, newDeleting, newActiveTransfers, newBatchBytes, newFinishedBytes, newCompletedRuns, newOnPhone, newOnPc, newNotice, newError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordsGalleryState)) {
            return false;
        }
        RecordsGalleryState recordsGalleryState = (RecordsGalleryState) obj;
        if (this.available != recordsGalleryState.available) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hubName, recordsGalleryState.hubName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.records, recordsGalleryState.records)) {
            return false;
        }
        if (this.fromCache != recordsGalleryState.fromCache) {
            return false;
        }
        if (this.loading != recordsGalleryState.loading) {
            return false;
        }
        if (this.loaded != recordsGalleryState.loaded) {
            return false;
        }
        if (this.recordingFps != recordsGalleryState.recordingFps) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordFormat, recordsGalleryState.recordFormat)) {
            return false;
        }
        if (this.maximumRecords != recordsGalleryState.maximumRecords) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleting, recordsGalleryState.deleting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeTransfers, recordsGalleryState.activeTransfers)) {
            return false;
        }
        if (Double.compare(this.batchBytes, recordsGalleryState.batchBytes) != 0) {
            return false;
        }
        if (Double.compare(this.finishedBytes, recordsGalleryState.finishedBytes) != 0) {
            return false;
        }
        if (this.completedRuns != recordsGalleryState.completedRuns) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onPhone, recordsGalleryState.onPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onPc, recordsGalleryState.onPc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, recordsGalleryState.notice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, recordsGalleryState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null strings hash as 0. Fields are folded in declaration order with 31. Element order
        // changes the hash of records and activeTransfers but not of the sets, which matches
        // equals.
        int availableHash = Boolean.hashCode(this.available) * 31;
        String hubName = this.hubName;
        int hubNameHash = (availableHash + (hubName == null ? 0 : hubName.hashCode())) * 31;
        int flagsHash = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean((this.records.hashCode() + hubNameHash) * 31, 31, this.fromCache), 31, this.loading), 31, this.loaded);
        int fpsHash = HashUtil.mixInt(this.recordingFps, flagsHash, 31);
        String recordFormat = this.recordFormat;
        int maximumRecordsHash = HashUtil.mixInt(this.maximumRecords, (fpsHash + (recordFormat == null ? 0 : recordFormat.hashCode())) * 31, 31);
        int deletingHash = this.deleting.hashCode();
        int transfersHash = (this.activeTransfers.hashCode() + ((maximumRecordsHash + deletingHash) * 31)) * 31;
        int completedRunsHash = HashUtil.mixInt(this.completedRuns, HashUtil.mixDouble(this.finishedBytes, HashUtil.mixDouble(this.batchBytes, transfersHash, 31), 31), 31);
        int onPhoneHash = this.onPhone.hashCode();
        int onPcHash = (this.onPc.hashCode() + ((completedRunsHash + onPhoneHash) * 31)) * 31;
        String notice = this.notice;
        int noticeHash = (onPcHash + (notice == null ? 0 : notice.hashCode())) * 31;
        String error = this.error;
        return noticeHash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecordsGalleryState(available=");
        sb.append(this.available);
        sb.append(", hubName=");
        sb.append(this.hubName);
        sb.append(", records=");
        sb.append(this.records);
        sb.append(", fromCache=");
        sb.append(this.fromCache);
        sb.append(", loading=");
        HashUtil.appendFlagPair(sb, this.loading, ", loaded=", this.loaded, ", recordingFps=");
        sb.append(this.recordingFps);
        sb.append(", recordFormat=");
        sb.append(this.recordFormat);
        sb.append(", maximumRecords=");
        sb.append(this.maximumRecords);
        sb.append(", deleting=");
        sb.append(this.deleting);
        sb.append(", activeTransfers=");
        sb.append(this.activeTransfers);
        sb.append(", batchBytes=");
        sb.append(this.batchBytes);
        HashUtil.appendDoublePair(sb, ", finishedBytes=", this.finishedBytes, ", completedRuns=");
        sb.append(this.completedRuns);
        sb.append(", onPhone=");
        sb.append(this.onPhone);
        sb.append(", onPc=");
        sb.append(this.onPc);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
