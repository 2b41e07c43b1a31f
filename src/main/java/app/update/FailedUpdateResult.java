/*
 * UpdateState variant holding a failure message. Two instances are equal exactly when their
 * messages are equal, and the hash is the message's hash. It prints as "Failed(message=...)", the
 * same text FailedStatus uses, so the class is not visible in output.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class FailedUpdateResult implements UpdateState {
    public final String message;

    public FailedUpdateResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedUpdateResult)) {
            return false;
        }
        FailedUpdateResult that = (FailedUpdateResult)other;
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
