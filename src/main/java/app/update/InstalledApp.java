/*
 * Value type recording the app's version name, version code and the UpdateSource it came from.
 * Equality compares the name with areEqual, the code by value and the source by identity, which is
 * enough for an enum constant.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledApp {
    public final String versionName;
    public final long versionCode;
    public final UpdateSource source;

    public InstalledApp(String versionName, long versionCode, UpdateSource source) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledApp)) {
            return false;
        }
        InstalledApp that = (InstalledApp)other;
        if (!Intrinsics.areEqual(this.versionName, that.versionName)) {
            return false;
        }
        if (this.versionCode != that.versionCode) {
            return false;
        }
        return this.source == that.source;
    }

    @Override
    public final int hashCode() {
        // This gives the same result as the usual chain ((name*31 + code)*31 + source), only
        // reordered. Because Enum.hashCode is identity-based, these hashes can differ between
        // process runs.
        return this.source.hashCode() + (this.versionName.hashCode() * 0x1F + Long.hashCode(this.versionCode)) * 0x1F;
    }

    public final String toString() {
        return "InstalledApp(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", source=" + this.source + ")";
    }
}
