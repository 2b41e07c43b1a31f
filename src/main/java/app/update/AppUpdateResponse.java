/*
 * Pairs an integer status with an optional AppUpdateAnswer. equals checks the status first and
 * then the answer, and two null answers count as equal.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateResponse {
    public final int status;
    public final AppUpdateAnswer answer;

    public AppUpdateResponse(int status, AppUpdateAnswer answer) {
        this.status = status;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateResponse)) {
            return false;
        }
        AppUpdateResponse that = (AppUpdateResponse)other;
        if (this.status != that.status) {
            return false;
        }
        return Intrinsics.areEqual(this.answer, that.answer);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.status);
        // A null answer adds 0, so status 200 with no answer hashes to 200*31 = 6200.
        return result * 0x1F + (this.answer == null ? 0 : this.answer.hashCode());
    }

    public final String toString() {
        return "AppUpdateResponse(status=" + this.status + ", answer=" + this.answer + ")";
    }

}
