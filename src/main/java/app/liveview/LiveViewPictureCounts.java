/*
 * Immutable snapshot of Live View frame counters and the playout delay, with optional per-stage
 * timings. It behaves as a value: equals compares all seven fields, hashCode folds the same
 * fields, and toString prints them in declaration order. Two snapshots built from identical
 * numbers therefore compare equal and can deduplicate or key a map.
 */
package app.liveview;

import app.camera.capture.HashUtil;

import app.kotlin.KotlinIntrinsics;

/**
 * Picture-pipeline counters: released, latched and skipped frames, latch timeouts, late frames,
 * the playout delay in milliseconds and the latest stage times.
 */
public final class LiveViewPictureCounts {
    public final long released;
    public final long latched;
    public final long skipped;
    public final long latchTimeouts;
    public final long late;
    public final double playoutDelayMs;
    public final LiveViewStageTimes stages;

    public LiveViewPictureCounts(
        long released,
        long latched,
        long skipped,
        long latchTimeouts,
        long late,
        double playoutDelayMs,
        LiveViewStageTimes stages
    ) {
        this.released = released;
        this.latched = latched;
        this.skipped = skipped;
        this.latchTimeouts = latchTimeouts;
        this.late = late;
        this.playoutDelayMs = playoutDelayMs;
        this.stages = stages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveViewPictureCounts)) {
            return false;
        }
        LiveViewPictureCounts that = (LiveViewPictureCounts) other;
        if (released != that.released) {
            return false;
        }
        if (latched != that.latched) {
            return false;
        }
        if (skipped != that.skipped) {
            return false;
        }
        if (latchTimeouts != that.latchTimeouts) {
            return false;
        }
        if (late != that.late) {
            return false;
        }
        // Double.compare is used instead of == so that two NaN delays count as equal and 0.0
        // differs from -0.0, matching Double.equals semantics.
        if (Double.compare(playoutDelayMs, that.playoutDelayMs) != 0) {
            return false;
        }
        // Stages may be null, as hashCode also allows, so the comparison must tolerate null on
        // either side.
        if (!KotlinIntrinsics.areEqual(stages, that.stages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The five long counters are folded in field order, each step passing 31 as the multiplier
        // to HashUtil. Reordering these calls changes every hash value.
        int hash = HashUtil.mix(HashUtil.mix(HashUtil.mix(HashUtil.mix(Long.hashCode(this.released) * 31, 31, latched), 31, skipped), 31, this.latchTimeouts), 31, late);
        // The playout delay is folded in last among the scalars, after the counters.
        int withFraction = HashUtil.mixDouble(playoutDelayMs, hash, 31);
        LiveViewStageTimes stages = this.stages;
        // A null stages object contributes 0, so a snapshot without stage times still hashes
        // without throwing.
        return withFraction + (stages == null ? 0 : stages.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LiveViewPictureCounts(released=");
        builder.append(released);
        builder.append(", latched=");
        builder.append(latched);
        // HashUtil.appendField writes the skipped label and value and the following label, so the
        // output keeps the same field order as the direct appends.
        HashUtil.appendField(builder, ", skipped=", skipped, ", latchTimeouts=");
        builder.append(latchTimeouts);
        HashUtil.appendField(builder, ", late=", late, ", playoutDelayMs=");
        return builder.append(playoutDelayMs).append(", stages=").append(stages).append(")").toString();
    }
}
