/*
 * Immutable pair of a non-null verdict and an optional reason, with value equality over both.
 */
package app.tracking;

import java.util.Objects;

/**
 * The IMU guard's verdict on one ARCore position step and the reason code for it.
 */
public final class GuardOutcome {
    public final GuardVerdict verdict;
    public final String reason;

    public GuardOutcome(GuardVerdict verdict, String reason) {
        // A null verdict fails here with a NullPointerException whose message is "verdict"; reason
        // may be null.
        Objects.requireNonNull(verdict, "verdict");
        this.verdict = verdict;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuardOutcome)) {
            return false;
        }
        GuardOutcome that = (GuardOutcome) other;
        // Enum constants are singletons, so == suffices for the verdict; Objects.equals lets two
        // null reasons match.
        return this.verdict == that.verdict && Objects.equals(this.reason, that.reason);
    }

    @Override
    public final int hashCode() {
        return this.verdict.hashCode() * 31 + Objects.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return "GuardOutcome(verdict=" + this.verdict + ", reason=" + this.reason + ")";
    }
}
