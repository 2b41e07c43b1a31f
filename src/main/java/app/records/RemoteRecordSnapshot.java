/*
 * Value pairing the hub connection and game-active flags with an optional RecordState, compared
 * and hashed on all three fields.
 */
package app.records;

import app.camera.capture.HashUtil;
import app.hub2.RecordState;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteRecordSnapshot {
    public final boolean connected;
    public final boolean gameActive;
    public final RecordState record;

    public RemoteRecordSnapshot(boolean connected, boolean gameActive, RecordState record) {
        this.connected = connected;
        this.gameActive = gameActive;
        this.record = record;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteRecordSnapshot)) {
            return false;
        }
        RemoteRecordSnapshot snapshot = (RemoteRecordSnapshot) other;
        if (this.connected != snapshot.connected) {
            return false;
        }
        if (this.gameActive != snapshot.gameActive) {
            return false;
        }
        return Intrinsics.areEqual(this.record, snapshot.record);
    }

    @Override
    public final int hashCode() {
        int connected = Boolean.hashCode(this.connected);
        // HashUtil.mixBoolean is given the connected hash times 31, the multiplier and gameActive;
        // the record hash, 0 when null, is added to its result without another multiply.
        int hash = HashUtil.mixBoolean(connected * 31, 31, this.gameActive);
        return hash + (this.record == null ? 0 : this.record.hashCode());
    }

    @Override
    public final String toString() {
        return "RemoteRecordSnapshot(connected=" + this.connected + ", gameActive=" + this.gameActive + ", record=" + this.record + ")";
    }
}
