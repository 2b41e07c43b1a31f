/*
 * InstallState variant holding a failure message, with equality and hash depending only on that
 * message. Its toString text "Failed(message=...)" is identical to FailedUpdateResult's, so
 * printed output alone cannot tell the two apart.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class FailedStatus implements InstallState {
    public final String message;

    public FailedStatus(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedStatus)) {
            return false;
        }
        FailedStatus that = (FailedStatus)other;
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }


}
