/*
 * Immutable record of one tracker step: its time, phase, published and raw vectors, anchor, delta,
 * guard verdict with a reason, two optional velocity-change figures, reanchor and reposition
 * counters, and catch-up offset and count. It carries data only, with value equality, hashing and
 * a readable toString.
 */
package app.tracking;

import java.util.Objects;

import tracking.pose.Vector3;

public final class TrackerOutput {
    public final long timestampNanos;

    public final TrackerPhase state;

    public final Vector3 published;

    /**
     * Nullable, as is anchor; hashCode guards both.
     */
    public final Vector3 arcoreRaw;

    public final Vector3 anchor;

    public final Vector3 delta;

    /**
     * verdict and state are compared by reference in equals.
     */
    public final GuardVerdict verdict;

    public final String reason;

    /**
     * Both velocity-change figures are nullable; null hashes as 0.
     */
    public final Double imuVelocityChangeMps;

    public final Double arcoreVelocityChangeMps;

    public final long silentReanchors;

    public final long repositionEvents;

    /**
     * Must be non-null for hashCode, like state, published, delta, verdict and reason.
     */
    public final Vector3 catchUpOffset;

    public final long catchUpCount;

    public TrackerOutput(long timestampNanos, TrackerPhase state, Vector3 published,
                         Vector3 arcoreRaw, Vector3 anchor, Vector3 delta, GuardVerdict verdict,
                         String reason, Double imuVelocityChangeMps, Double arcoreVelocityChangeMps,
                         long silentReanchors, long repositionEvents, Vector3 catchUpOffset,
                         long catchUpCount) {
        this.timestampNanos = timestampNanos;
        this.state = state;
        this.published = published;
        this.arcoreRaw = arcoreRaw;
        this.anchor = anchor;
        this.delta = delta;
        this.verdict = verdict;
        this.reason = reason;
        this.imuVelocityChangeMps = imuVelocityChangeMps;
        this.arcoreVelocityChangeMps = arcoreVelocityChangeMps;
        this.silentReanchors = silentReanchors;
        this.repositionEvents = repositionEvents;
        this.catchUpOffset = catchUpOffset;
        this.catchUpCount = catchUpCount;
    }

    @Override
    public String toString() {
        // Labels follow the field names except catchUpOffset and catchUpCount, which print as
        // catchUp and catchUps.
        return "Output(timestampNanos=" + timestampNanos + ", state=" + state + ", published="
                + published + ", arcoreRaw=" + arcoreRaw + ", anchor=" + anchor + ", delta=" + delta
                + ", verdict=" + verdict + ", reason=" + reason + ", imuVelocityChangeMps="
                + imuVelocityChangeMps + ", arcoreVelocityChangeMps=" + arcoreVelocityChangeMps
                + ", silentReanchors=" + silentReanchors + ", repositionEvents=" + repositionEvents
                + ", catchUp=" + catchUpOffset + ", catchUps=" + catchUpCount + ")";
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 over every field in declaration order; only the nullable fields get a
        // null check, and a null in any other reference field throws.
        int h = Long.hashCode(timestampNanos);
        h = h * 31 + state.hashCode();
        h = h * 31 + published.hashCode();
        h = h * 31 + (arcoreRaw == null ? 0 : arcoreRaw.hashCode());
        h = h * 31 + (anchor == null ? 0 : anchor.hashCode());
        h = h * 31 + delta.hashCode();
        h = h * 31 + verdict.hashCode();
        h = h * 31 + reason.hashCode();
        h = h * 31 + (imuVelocityChangeMps == null ? 0 : imuVelocityChangeMps.hashCode());
        h = h * 31 + (arcoreVelocityChangeMps == null ? 0 : arcoreVelocityChangeMps.hashCode());
        h = h * 31 + Long.hashCode(silentReanchors);
        h = h * 31 + Long.hashCode(repositionEvents);
        h = h * 31 + catchUpOffset.hashCode();
        h = h * 31 + Long.hashCode(catchUpCount);
        return h;
    }

    @Override
    public boolean equals(final Object p) {
        if (this == p) return true;
        if (!(p instanceof TrackerOutput)) return false;
        final TrackerOutput o = (TrackerOutput) p;
        if (timestampNanos != o.timestampNanos) return false;
        if (state != o.state) return false;
        // Objects.equals tolerates nulls here, although hashCode does not for the non-nullable
        // fields.
        if (!Objects.equals(published, o.published)) return false;
        if (!Objects.equals(arcoreRaw, o.arcoreRaw)) return false;
        if (!Objects.equals(anchor, o.anchor)) return false;
        if (!Objects.equals(delta, o.delta)) return false;
        if (verdict != o.verdict) return false;
        if (!Objects.equals(reason, o.reason)) return false;
        if (!Objects.equals(imuVelocityChangeMps, o.imuVelocityChangeMps)) return false;
        if (!Objects.equals(arcoreVelocityChangeMps, o.arcoreVelocityChangeMps)) return false;
        if (silentReanchors != o.silentReanchors) return false;
        if (repositionEvents != o.repositionEvents) return false;
        if (!Objects.equals(catchUpOffset, o.catchUpOffset)) return false;
        if (catchUpCount != o.catchUpCount) return false;
        return true;
    }
}
