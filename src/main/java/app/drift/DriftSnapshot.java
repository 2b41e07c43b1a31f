/*
 * Holds an immutable summary of a drift run: elapsed time, sample count, tracking state and
 * reason, current and maximum translation, and rotation. The constructor rejects only a null
 * trackingState. equals, hashCode and toString cover all seven fields in constructor order, so a
 * change to the fields must touch all four members.
 */
package app.drift;

import app.camera.capture.HashUtil;
import runtime.KotlinIntrinsics;
import tracking.pose.TrackingState2;

public final class DriftSnapshot {
    public final long elapsedMillis;
    public final long sampleCount;
    public final TrackingState2 trackingState;
    public final String trackingReason;
    public final double translationMillimeters;
    public final double maximumTranslationMillimeters;
    public final double rotationDegrees;

    /**
     * trackingReason may be null, and hashCode maps a null reason to 0.
     */
    public DriftSnapshot(long elapsedMillis, long sampleCount, TrackingState2 trackingState, String trackingReason, double translationMillimeters, double maximumTranslationMillimeters, double rotationDegrees) {
        KotlinIntrinsics.checkNotNullParameter(trackingState, "trackingState");
        this.elapsedMillis = elapsedMillis;
        this.sampleCount = sampleCount;
        this.trackingState = trackingState;
        this.trackingReason = trackingReason;
        this.translationMillimeters = translationMillimeters;
        this.maximumTranslationMillimeters = maximumTranslationMillimeters;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof matches only DriftSnapshot. Longs compare with !=,
        // trackingState by reference, and doubles with Double.compare, which treats NaN as equal
        // to NaN and 0.0 as different from -0.0.
        if (!(other instanceof DriftSnapshot)) {
            return false;
        }
        DriftSnapshot driftSnapshot = (DriftSnapshot) other;
        if (this.elapsedMillis != driftSnapshot.elapsedMillis) {
            return false;
        }
        if (this.sampleCount != driftSnapshot.sampleCount) {
            return false;
        }
        if (this.trackingState != driftSnapshot.trackingState) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.trackingReason, driftSnapshot.trackingReason)) {
            return false;
        }
        if (Double.compare(this.translationMillimeters, driftSnapshot.translationMillimeters) != 0) {
            return false;
        }
        if (Double.compare(this.maximumTranslationMillimeters, driftSnapshot.maximumTranslationMillimeters) != 0) {
            return false;
        }
        return Double.compare(this.rotationDegrees, driftSnapshot.rotationDegrees) == 0;
    }

    @Override
    public final int hashCode() {
        // elapsedMillis and sampleCount are folded in one expression: Long.hashCode(elapsedMillis)
        // * 31 seeds the mixLong call that adds sampleCount.
        int result = HashUtil.mixLong(Long.hashCode(this.elapsedMillis) * 31, 31, this.sampleCount);
        result = (this.trackingState.hashCode() + result) * 31;
        String trackingReason = this.trackingReason;
        result = (result + (trackingReason == null ? 0 : trackingReason.hashCode())) * 31;
        result = HashUtil.mixDouble(this.translationMillimeters, result, 31);
        result = HashUtil.mixDouble(this.maximumTranslationMillimeters, result, 31);
        // rotationDegrees is added without a trailing multiply. Double.hashCode separates signed
        // zeros, with 0.0 hashing to 0 and -0.0 to -2147483648, which agrees with Double.compare
        // in equals.
        return Double.hashCode(this.rotationDegrees) + result;
    }

    @Override
    public final String toString() {
        return "DriftSnapshot(elapsedMillis=" + this.elapsedMillis + ", sampleCount=" + this.sampleCount + ", trackingState=" + this.trackingState + ", trackingReason=" + this.trackingReason + ", translationMillimeters=" + this.translationMillimeters + ", maximumTranslationMillimeters=" + this.maximumTranslationMillimeters + ", rotationDegrees=" + this.rotationDegrees + ")";
    }
}
