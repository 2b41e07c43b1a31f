/*
 * Immutable phase holder with value equality, so two statuses with the same phase compare and hash
 * alike.
 */
package app.session;

import java.util.Objects;

/**
 * Tracking session status that TrackingViewModel publishes; a new one starts IDLE.
 */
public final class SessionStatus {
    public final SessionPhase phase;

    public SessionStatus(SessionPhase phase) {
        // A null phase throws NullPointerException, so phase is never null.
        Objects.requireNonNull(phase, "phase");
        this.phase = phase;
    }

    public SessionStatus() {
        this(SessionPhase.IDLE);
    }

    @Override
    public final boolean equals(Object other) {
        // Enum constants are singletons, so == on the phase is enough.
        return this == other || (other instanceof SessionStatus && this.phase == ((SessionStatus) other).phase);
    }

    @Override
    public final int hashCode() {
        return this.phase.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionStatus(phase=" + this.phase + ")";
    }
}
