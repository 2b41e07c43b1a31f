/*
 * Value pairing an optional hub name with its record library, compared and hashed on both fields.
 */
package app.records;

import kotlin.jvm.internal.Intrinsics;

public final class Snapshot {
    public final String hubName;
    public final HubRecordLibrary library;

    public Snapshot(String hubName, HubRecordLibrary library) {
        this.hubName = hubName;
        this.library = library;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) other;
        if (!Intrinsics.areEqual(this.hubName, snapshot.hubName)) {
            return false;
        }
        return Intrinsics.areEqual(this.library, snapshot.library);
    }

    @Override
    public final int hashCode() {
        int hash = this.hubName == null ? 0 : this.hubName.hashCode();
        // A null hubName hashes as 0, but library is dereferenced directly, so a null library
        // makes hashCode throw. Example: name hash h and library hash L give L + 31h.
        return this.library.hashCode() + hash * 31;
    }

    @Override
    public final String toString() {
        return "Snapshot(hubName=" + this.hubName + ", library=" + this.library + ")";
    }
}
