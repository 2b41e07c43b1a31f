/*
 * Nullable mirror of an update record: every field may be null, including the boxed Long version
 * code, size and expiry, so an absent value stays distinct from zero. equals compares each field
 * pairwise with areEqual, hashCode folds them with 0 standing for null, and toString prints all of
 * them. It carries downloadPath and downloadExpiresIn rather than AppUpdate's URL and deadline
 * fields, and nothing here converts between the two.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateAnswer {
    public final String status;
    public final String channel;
    public final String versionName;
    /**
     * These are boxed so a missing value can be null. Compare them with areEqual or equals, not
     * ==, because Long identity is only guaranteed for small cached values.
     */
    public final Long versionCode;
    public final Long size;
    public final String sha256;
    public final String releaseNotes;
    public final String downloadPath;
    public final Long downloadExpiresIn;

    /**
     * There are no null checks, so any argument, status included, may be null.
     */
    public AppUpdateAnswer(String status, String channel, String versionName, Long versionCode, Long size, String sha256, String releaseNotes, String downloadPath, Long downloadExpiresIn) {
        this.status = status;
        this.channel = channel;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.size = size;
        this.sha256 = sha256;
        this.releaseNotes = releaseNotes;
        this.downloadPath = downloadPath;
        this.downloadExpiresIn = downloadExpiresIn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateAnswer)) {
            return false;
        }
        AppUpdateAnswer that = (AppUpdateAnswer)other;
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, that.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, that.versionName)) {
            return false;
        }
        // For non-null values areEqual uses Long.equals, so two separately boxed 5L values compare
        // equal.
        if (!Intrinsics.areEqual(this.versionCode, that.versionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, that.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, that.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseNotes, that.releaseNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadPath, that.downloadPath)) {
            return false;
        }
        return Intrinsics.areEqual(this.downloadExpiresIn, that.downloadExpiresIn);
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0. For example, an all-null answer hashes to 0, because
        // 0*31+0 stays 0 at every step.
        int result = (this.status == null ? 0 : this.status.hashCode());
        result = (result * 0x1F + (this.channel == null ? 0 : this.channel.hashCode())) * 0x1F + (this.versionName == null ? 0 : this.versionName.hashCode());
        result = (result * 0x1F + (this.versionCode == null ? 0 : this.versionCode.hashCode())) * 0x1F + (this.size == null ? 0 : this.size.hashCode());
        result = (result * 0x1F + (this.sha256 == null ? 0 : this.sha256.hashCode())) * 0x1F + (this.releaseNotes == null ? 0 : this.releaseNotes.hashCode());
        result = (result * 0x1F + (this.downloadPath == null ? 0 : this.downloadPath.hashCode())) * 0x1F + (this.downloadExpiresIn == null ? 0 : this.downloadExpiresIn.hashCode());
        return result;
    }

    public final String toString() {
        return "AppUpdateAnswer(status=" + this.status + ", channel=" + this.channel + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", size=" + this.size + ", sha256=" + this.sha256 + ", releaseNotes=" + this.releaseNotes + ", downloadPath=" + this.downloadPath + ", downloadExpiresIn=" + this.downloadExpiresIn + ")";
    }

}
