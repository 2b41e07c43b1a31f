/*
 * A MotionSample that carries only a failure message. Two instances are equal when their messages
 * are equal, with null matching null. hashCode calls message.hashCode, so it needs a non-null
 * message even though the constructor accepts null.
 */
package app.diagnostics2;

import app.camera.capture.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticFailed implements MotionSample {
    public final String message;

    public DiagnosticFailed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiagnosticFailed)) {
            return false;
        }
        DiagnosticFailed other = (DiagnosticFailed) o;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.concat("Failed(message=", this.message, ")");
    }
}
