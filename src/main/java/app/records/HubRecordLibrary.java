/*
 * Value describing a hub's record library: a record limit, the recording frame rate, the record
 * list and an optional format string. Equality compares the four fields in order, and hashCode
 * folds them with the multiplier 31, using 0 for a null format.
 */
package app.records;

import app.camera.capture.HashUtil;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HubRecordLibrary {
    public final int maximumRecords;
    public final int recordingFps;
    /**
     * Raw list; hashCode calls records.hashCode() directly, so a null list makes hashCode throw
     * even though equals tolerates it.
     */
    public final List records;
    public final String recordFormat;

    public HubRecordLibrary(int maximumRecords, int recordingFps, List records, String recordFormat) {
        this.maximumRecords = maximumRecords;
        this.recordingFps = recordingFps;
        this.records = records;
        this.recordFormat = recordFormat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HubRecordLibrary)) {
            return false;
        }
        HubRecordLibrary library = (HubRecordLibrary) other;
        if (this.maximumRecords != library.maximumRecords) {
            return false;
        }
        if (this.recordingFps != library.recordingFps) {
            return false;
        }
        if (!Intrinsics.areEqual(this.records, library.records)) {
            return false;
        }
        return Intrinsics.areEqual(this.recordFormat, library.recordFormat);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.maximumRecords) * 31;
        int fps = this.recordingFps;
        int records = this.records.hashCode();
        int format = this.recordFormat == null ? 0 : this.recordFormat.hashCode();
        // HashUtil.mix is given the fps, the maximumRecords hash already times 31 and the
        // multiplier; the list hash is added to that before the final multiply and the format
        // hash.
        return (records + HashUtil.mix(fps, hash, 31)) * 31 + format;
    }

    @Override
    public final String toString() {
        return "HubRecordLibrary(maximumRecords=" + this.maximumRecords + ", recordingFps=" + this.recordingFps + ", records=" + this.records + ", recordFormat=" + this.recordFormat + ")";
    }
}
