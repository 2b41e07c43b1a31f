/*
 * Immutable value type describing one update build: version name and code, channel, byte size,
 * SHA-256 string, optional release notes, download URL and an absolute millisecond deadline for
 * that URL. Only versionName and downloadUrl are null-checked at construction. equals, hashCode
 * and toString cover all eight fields, and displayVersion formats the two version fields for
 * display.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdate {
    public final String versionName;
    public final long versionCode;
    public final String channel;
    public final long sizeBytes;
    public final String sha256;
    public final String releaseNotes;
    public final String downloadUrl;
    public final long downloadValidUntilMillis;

    public AppUpdate(String versionName, long versionCode, String channel, long sizeBytes, String sha256, String releaseNotes, String downloadUrl, long downloadValidUntilMillis) {
        // checkNotNullParameter throws at once, naming the parameter, if either argument is null,
        // so a missing name or URL fails here rather than later.
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.channel = channel;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.releaseNotes = releaseNotes;
        this.downloadUrl = downloadUrl;
        this.downloadValidUntilMillis = downloadValidUntilMillis;
    }

    public final String displayVersion() {
        // Joins name and code; for example versionName "2.1" with versionCode 42 gives "2.1 (42)".
        return this.versionName + " (" + this.versionCode + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdate)) {
            return false;
        }
        AppUpdate that = (AppUpdate)other;
        if (!Intrinsics.areEqual(this.versionName, that.versionName)) {
            return false;
        }
        // The long fields compare by value here. The String fields go through areEqual, which also
        // treats two nulls as equal.
        if (this.versionCode != that.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, that.channel)) {
            return false;
        }
        if (this.sizeBytes != that.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, that.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseNotes, that.releaseNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadUrl, that.downloadUrl)) {
            return false;
        }
        return this.downloadValidUntilMillis == that.downloadValidUntilMillis;
    }

    @Override
    public final int hashCode() {
        int result = this.versionName.hashCode();
        // Each step multiplies the running hash by 31 before adding the next field's hash, in
        // declaration order, and int overflow wraps silently.
        result = (result * 0x1F + Long.hashCode(this.versionCode)) * 0x1F + this.channel.hashCode();
        result = (result * 0x1F + Long.hashCode(this.sizeBytes)) * 0x1F + this.sha256.hashCode();
        // releaseNotes may be null and then contributes 0, in line with areEqual counting two null
        // notes as equal.
        result = result * 0x1F + (this.releaseNotes == null ? 0 : this.releaseNotes.hashCode());
        return (result * 0x1F + this.downloadUrl.hashCode()) * 0x1F + Long.hashCode(this.downloadValidUntilMillis);
    }

    public final String toString() {
        return "AppUpdate(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", channel=" + this.channel + ", sizeBytes=" + this.sizeBytes + ", sha256=" + this.sha256 + ", releaseNotes=" + this.releaseNotes + ", downloadUrl=" + this.downloadUrl + ", downloadValidUntilMillis=" + this.downloadValidUntilMillis + ")";
    }

}
