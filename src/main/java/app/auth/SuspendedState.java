package app.auth;

import app.camera.capture.HashUtil;

/**
 * Account-suspended state; equality and hash depend only on the message.
 */
public final class SuspendedState implements AuthState {
    public final String message;

    public SuspendedState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SuspendedState)) {
            return false;
        }

        SuspendedState other = (SuspendedState) o;
        if (!s8.j_2.c(message, other.message)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Message must be non-null here, unlike in equals.
        return message.hashCode();
    }

    public String toString() {
        return HashUtil.concat("Suspended(message=", message, ")");
    }
}
